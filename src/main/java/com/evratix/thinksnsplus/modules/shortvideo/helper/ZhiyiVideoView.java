package com.evratix.thinksnsplus.modules.shortvideo.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.jzvd.JzvdStd;

/**
 * The app's video player; its host is told when a video played to its end.
 */
public class ZhiyiVideoView extends JzvdStd {

    /**
     * Shares what the player shows.
     */
    public interface ShareInterface {
        void share(int type);

        void shareWihtType(int type, SHARE_MEDIA shareMedia);
    }

    /**
     * Told when the video at that position of a list played to its end.
     */
    public interface onAutoCompletionListener {
        void onAutoCompletion(int currentPlayingPosition);
    }

    private onAutoCompletionListener mOnAutoCompletionListener;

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

    public void setOnAutoCompletionListener(onAutoCompletionListener onAutoCompletionListener) {
        mOnAutoCompletionListener = onAutoCompletionListener;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mOnAutoCompletionListener != null) {
            mOnAutoCompletionListener.onAutoCompletion(positionInList);
        }
    }

    /**
     * Stops every player.
     */
    public static void releaseAll() {
        releaseAllVideos();
    }

    /**
     * Pauses the playing video.
     */
    public static void stopPlaying() {
        goOnPlayOnPause();
    }

    /**
     * Lets go of this player's video.
     */
    public void clearPlayer() {
        reset();
    }
}
