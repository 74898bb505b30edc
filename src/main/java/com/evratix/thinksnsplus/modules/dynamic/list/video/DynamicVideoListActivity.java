/*
 * Hosts the video feed: it sets the short-video title and the shared container layout, then puts a
 * DynamicFragment built with "video", null and false into that container.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * Short videos: the feed of video dynamics; a video opens the short-video pager at it.
 */
public class DynamicVideoListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_short_video);
        setContentView(R.layout.activity_ts);
        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already holds, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, DynamicFragment.newInstance("video", null, false)).commit();
        }
    }
}
