/*
 * Shows the circle screen as a single TextView: onCreate sets both the window title and that
 * view's text from the same string resource, with no layout inflated.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Circles: a plain screen that says what it is.
 */
public class CircleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_circle);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_circle);
        setContentView(textView);
    }
}
