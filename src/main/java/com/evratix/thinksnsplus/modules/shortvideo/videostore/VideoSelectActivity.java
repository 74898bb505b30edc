package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * Choosing a video for a post: a plain screen that shows what it was started with.
 */
public class VideoSelectActivity extends Activity {

    private static final String BUNDLE_FLAG = "bundle_flag";
    private static final String BUNDLE_VALUES = "bundle_values";

    public static void start(Activity activity, boolean flag) {
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra(BUNDLE_FLAG, flag));
    }

    /**
     * For a video commenting on the goods bought.
     */
    public static void startVideoSelectActivity(Activity activity, boolean flag, GoodsBean goodsBean) {
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra(BUNDLE_FLAG, flag)
                .putExtra(BUNDLE_VALUES, goodsBean.getTitle()));
    }

    /**
     * For a video of goods being published, asked for by the page named tag.
     */
    public static void startVideoSelectActivity(Activity activity, boolean flag, boolean forGoods, String tag) {
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra(BUNDLE_FLAG, flag)
                .putExtra(BUNDLE_VALUES, forGoods + " " + tag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_video_select);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_video_select) + "\n" + getIntent().getBooleanExtra(BUNDLE_FLAG, false)
                + (getIntent().hasExtra(BUNDLE_VALUES) ? "\n" + getIntent().getStringExtra(BUNDLE_VALUES) : ""));
        setContentView(textView);
    }
}
