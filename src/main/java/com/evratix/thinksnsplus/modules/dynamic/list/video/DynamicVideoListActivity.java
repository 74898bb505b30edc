package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Short videos: a plain screen for now that says what it is.
 */
public class DynamicVideoListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_short_video);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_short_video);
        setContentView(textView);
    }
}
