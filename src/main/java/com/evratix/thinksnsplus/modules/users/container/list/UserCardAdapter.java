package com.evratix.thinksnsplus.modules.users.container.list;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * Users as cards: what a tap on a card's follow button does.
 */
public class UserCardAdapter {

    public interface FollowClickLisenler {
        void onFollowClicked(@NotNull TextView view, int position);
    }
}
