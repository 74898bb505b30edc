package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.support.v4.app.Fragment;

/**
 * The comments of what is shown, in a sheet over it.
 */
public class CommentFragment extends Fragment {

    /**
     * Told how many comments there are after they changed.
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int commentCount);
    }
}
