/*
 * Shows a placeholder search screen: its title and its only text are both the screen_search
 * string, and it reads nothing from the intent.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Search: a plain screen that says what it is.
 */
public class SearchContainerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_search);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_search);
        setContentView(textView);
    }
}
