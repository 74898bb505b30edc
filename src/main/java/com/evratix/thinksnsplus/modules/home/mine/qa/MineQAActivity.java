package com.evratix.thinksnsplus.modules.home.mine.qa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The user's questions and answers (the mine tab's entry): a plain screen that says what it is.
 */
public class MineQAActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_mine_qa);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_mine_qa);
        setContentView(textView);
    }
}
