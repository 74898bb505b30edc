/*
 * A placeholder circle creation screen that sets its title and shows that title as plain text.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Creating a circle: a plain screen that shows its title.
 */
public class CreateCircleActivity extends Activity {

    /**
     * Takes no extras; the screen needs nothing from its caller.
     */
    public static void startCreateCircleActivity(Context context) {
        context.startActivity(new Intent(context, CreateCircleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_create_circle);
        TextView textView = new TextView(this);
        // getTitle returns the title just set, so the text repeats the screen name.
        textView.setText(getTitle());
        setContentView(textView);
    }
}
