/*
 * Shows one text view: the stick-top title, then the string the screen was started with, as passed
 * by start.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Sticking a dynamic on top: a plain screen that shows what it was started with.
 */
public class StickTopActivity extends Activity {

    /**
     * Key shared by start and onCreate for the string that is shown.
     */
    private static final String BUNDLE_VALUES = "bundle_values";

    /**
     * Package-private, so only this package opens the screen; StickTopFragment passes the type and
     * id joined by a space, for example "dynamic 5".
     */
    static void start(Context context, String values) {
        context.startActivity(new Intent(context, StickTopActivity.class).putExtra(BUNDLE_VALUES, values));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_stick_top);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_stick_top) + "\n" + getIntent().getStringExtra(BUNDLE_VALUES));
        setContentView(textView);
    }
}
