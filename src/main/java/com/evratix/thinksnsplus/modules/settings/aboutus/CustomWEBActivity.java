/*
 * Shows a page title and address as plain text and also sets the title as the window title. start
 * packs both values into the intent under KEY_URL and KEY_TITLE, and onCreate reads them back from
 * that same intent.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A web page with its title: a plain screen that shows the title and the address it was given.
 */
public class CustomWEBActivity extends Activity {

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    /**
     * Callers pass both values here; onCreate reads them only from these extras, and
     * getStringExtra gives null for any that is absent.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(KEY_TITLE);
        setTitle(title);
        TextView textView = new TextView(this);
        // The title goes on the first line and the address on the second, joined by a single
        // newline.
        textView.setText(title + "\n" + getIntent().getStringExtra(KEY_URL));
        setContentView(textView);
    }
}
