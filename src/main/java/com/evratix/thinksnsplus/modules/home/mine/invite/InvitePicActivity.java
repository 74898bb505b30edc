/*
 * Shows the invite screen's string twice, as the activity title and as the only content, in a
 * plain TextView that is built in code with no layout file.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Inviting friends: a plain screen that says what it is.
 */
public class InvitePicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_invite);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_invite);
        setContentView(textView);
    }
}
