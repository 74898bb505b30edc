package com.evratix.thinksnsplus.modules.qa.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Questions and answers: a plain screen that says what it is.
 */
public class QAMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_qa);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_qa);
        setContentView(textView);
    }
}
