/*
 * Shows a bare screen for activities: both the title and its single TextView come from
 * R.string.screen_activities, and it has no data, layout or other views.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Activities: a plain screen that says what it is.
 */
public class ActivitiesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_activities);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_activities);
        setContentView(textView);
    }
}
