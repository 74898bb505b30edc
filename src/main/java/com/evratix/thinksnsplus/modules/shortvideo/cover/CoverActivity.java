/*
 * Shows a screen titled with the cover string and, under that title, the video paths that
 * startCoverActivity put into the launching intent.
 */
package com.evratix.thinksnsplus.modules.shortvideo.cover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;

/**
 * Choosing a video's cover: a plain screen that shows what it was started with.
 */
public class CoverActivity extends Activity {

    /**
     * Intent key that startCoverActivity writes the paths under and onCreate reads them back from.
     */
    private static final String BUNDLE_PATHS = "bundle_paths";

    public static void startCoverActivity(Activity activity, ArrayList<String> videoPaths, boolean fromGoods, boolean isDraft,
                                          boolean isReload) {
        activity.startActivity(new Intent(activity, CoverActivity.class).putStringArrayListExtra(BUNDLE_PATHS, videoPaths));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_cover);
        TextView textView = new TextView(this);
        // The list is joined by string concatenation, so two paths show as "[a, b]" and an intent
        // without the extra shows "null".
        textView.setText(getString(R.string.screen_cover) + "\n" + getIntent().getStringArrayListExtra(BUNDLE_PATHS));
        setContentView(textView);
    }
}
