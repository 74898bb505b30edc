package com.evratix.thinksnsplus.modules.shortvideo.helper;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player.
 */
public class ZhiyiVideoView extends JzvdStd {

    public ZhiyiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Goes on playing the video that was paused when its screen left.
     */
    public static void resumeVideo() {
        goOnPlayOnResume();
    }

    /**
     * Pauses the playing video.
     */
    public static void pauseVideo() {
        goOnPlayOnPause();
    }
}
