/*
 * A placeholder circle detail screen: started with a circle id as a long extra, it shows its title
 * and that id as plain text.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A circle's detail: a plain screen that shows the circle id it was given.
 */
public class CircleDetailActivity extends Activity {

    /**
     * Extra key shared by the start method and onCreate.
     */
    public static final String KEY_CIRCLE_ID = "circle_id";

    public static void startCircleDetailActivity(Context context, long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(KEY_CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_circle_detail);
        TextView textView = new TextView(this);
        // A missing id reads as 0.
        textView.setText(getTitle() + "\nid: " + getIntent().getLongExtra(KEY_CIRCLE_ID, 0));
        setContentView(textView);
    }
}
