package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * The personal centre's header: pulled down past its top by the list it scrolls with, it asks for a refresh; as it
 * scrolls away, the toolbar over it turns from clear to white and its title from clear to black.
 */
public class PersonalCenterBehavior extends AppBarLayout.Behavior {

    private static final int REFRESH_DISTANCE_DP = 60;

    /**
     * Told of the refresh and of how far the header has scrolled away.
     */
    public interface onRefreshChangeListener {
        void doRefresh();

        void stopRefresh();

        void onRefreshShow();

        /**
         * @param progress how far the header has scrolled away, 0 to 1, and the colours for it
         */
        void alphaChange(float progress, int colorIn, int colorToolBar, int titlePageIndicatorColor);
    }

    private onRefreshChangeListener mOnRefreshChangeListener;
    private final int mRefreshDistance;
    private int mPulled;
    private boolean mRefreshing;
    private int mTotalScrollRange;

    public PersonalCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        mOnRefreshChangeListener = onRefreshChangeListener;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH) {
            mPulled -= dyUnconsumed;
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (mPulled >= mRefreshDistance && !mRefreshing && mOnRefreshChangeListener != null) {
            mRefreshing = true;
            mOnRefreshChangeListener.onRefreshShow();
            mOnRefreshChangeListener.doRefresh();
        }
        mPulled = 0;
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        boolean changed = super.setTopAndBottomOffset(offset);
        if (mOnRefreshChangeListener != null && mTotalScrollRange > 0) {
            float progress = Math.min(1f, -offset / (float) mTotalScrollRange);
            int alpha = (int) (255 * progress);
            mOnRefreshChangeListener.alphaChange(progress, Color.argb(alpha, 0, 0, 0), Color.argb(alpha, 255, 255, 255),
                    Color.argb(alpha, 0, 0, 0));
        }
        return changed;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        mTotalScrollRange = abl.getTotalScrollRange();
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * The refresh has ended.
     */
    public void stopRefreshing() {
        mRefreshing = false;
        if (mOnRefreshChangeListener != null) {
            mOnRefreshChangeListener.stopRefresh();
        }
    }
}
