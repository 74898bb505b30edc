package com.evratix.thinksnsplus.modules.home.mine.draft;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The user's drafts (the mine tab's entry): a plain screen that says what it is.
 */
public class DraftBoxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_draft_box);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_draft_box);
        setContentView(textView);
    }
}
