package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * The behaviour of a page's app bar with pull to refresh: pulling the page down while the bar is fully open and
 * the list is at its top, further than the refresh distance, starts a refresh; the page ends it with
 * {@link #stopRefreshing()}.
 */
public class MainBehavior extends AppBarLayout.Behavior {

    private static final int REFRESH_DISTANCE_DP = 60;

    private onRefreshChangeListener mOnRefreshChangeListener;
    private boolean mRefreshing;
    private int mPulled;

    public MainBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        mOnRefreshChangeListener = onRefreshChangeListener;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy < 0 && getTopAndBottomOffset() == 0 && !target.canScrollVertically(-1)) {
            mPulled -= dy;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (!mRefreshing && mOnRefreshChangeListener != null
                && mPulled >= REFRESH_DISTANCE_DP * target.getResources().getDisplayMetrics().density) {
            mRefreshing = true;
            mOnRefreshChangeListener.doRefresh();
        }
        mPulled = 0;
    }

    public void stopRefreshing() {
        mRefreshing = false;
        if (mOnRefreshChangeListener != null) {
            mOnRefreshChangeListener.stopRefresh();
        }
    }

    /**
     * The page told when a refresh starts and stops.
     */
    public interface onRefreshChangeListener {
        void doRefresh();

        void alphaChange(float alpha, int offsetY, int searchHeight, int toolbarHeight);

        void stopRefresh();
    }
}
