package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Choosing a video for a post: a plain screen that shows what it was started with.
 */
public class VideoSelectActivity extends Activity {

    private static final String BUNDLE_FLAG = "bundle_flag";

    public static void start(Activity activity, boolean flag) {
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra(BUNDLE_FLAG, flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_video_select);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_video_select) + "\n" + getIntent().getBooleanExtra(BUNDLE_FLAG, false));
        setContentView(textView);
    }
}
