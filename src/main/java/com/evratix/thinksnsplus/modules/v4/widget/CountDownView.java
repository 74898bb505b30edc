/*
 * Shows a countdown in a text view. setStopTime stores the milliseconds left and posts mTick on
 * the main looper. Each tick subtracts one second, redraws mm:ss and posts itself again until
 * nothing is left.
 */
package com.evratix.thinksnsplus.modules.v4.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left (mm:ss), counting down each second from the time set.
 */
public class CountDownView extends AppCompatTextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mLeftMillis;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Clamped at 0, so a remainder below a second, such as 500 ms, ends at 00:00 instead
            // of going below zero, and the chain stops.
            mLeftMillis = Math.max(0, mLeftMillis - 1000);
            show();
            if (mLeftMillis > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down from the given milliseconds; 0 stops at 00:00.
     */
    public void setStopTime(long millis) {
        // Drops a pending tick first, so calling again restarts the count with one tick chain
        // instead of adding a second one.
        mHandler.removeCallbacks(mTick);
        mLeftMillis = millis;
        show();
        if (mLeftMillis > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void removeAllTimerTask() {
        mHandler.removeCallbacks(mTick);
    }

    private void show() {
        // Truncates to whole seconds. For example, 90500 ms gives 90, which shows as 01:30; one
        // tick later 89500 gives 01:29.
        long seconds = mLeftMillis / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }
}
