// Stand-in for SmartRefreshLayout 1.1.x, used because the library is not served.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling the content down from its top starts a refresh, pulling it up from its end (or,
 * with auto load-more, scrolling to its end) starts a load-more; each calls its listener once and lasts until
 * {@link #finishRefresh()} or {@link #finishLoadMore()}. A progress spinner shows meanwhile.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = -1;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final ProgressBar mProgress;
    private final int mTouchSlop;
    /** How far the content must be pulled (it follows the finger at half speed). */
    private final int mTriggerDistance;
    private float mDownY;
    private int mDragMode = DRAG_NONE;

    private final ViewTreeObserver.OnScrollChangedListener mScrollToEnd = () -> {
        View content = getContent();
        if (mEnableAutoLoadMore && content != null && content.canScrollVertically(-1)
                && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = Math.round(30 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * @param enabled whether scrolling the content to its end starts a load-more by itself
     */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled, unless refresh is disabled or one is already running.
     *
     * @return whether a refresh was started
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        showProgress(Gravity.TOP);
        // The listener runs at once, inside this call, so a listener that calls finishRefresh
        // synchronously ends the refresh before this method returns true; the real library first
        // animates the header open and calls the listener only after that animation ends.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a refresh after the given delay in milliseconds, as {@link #autoRefresh()} does.
     */
    public void autoRefresh(int delayed) {
        postDelayed(this::autoRefresh, delayed);
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mProgress.setVisibility(GONE);
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
        mProgress.setVisibility(GONE);
    }

    /**
     * Ends loading more after the delay in milliseconds.
     */
    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        showProgress(Gravity.BOTTOM);
        mLoadMoreListener.onLoadMore(this);
    }

    private void showProgress(int verticalGravity) {
        ((LayoutParams) mProgress.getLayoutParams()).gravity = verticalGravity | Gravity.CENTER_HORIZONTAL;
        mProgress.setVisibility(VISIBLE);
        mProgress.bringToFront();
        mProgress.requestLayout();
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mProgress) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollToEnd);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (content == null || mRefreshing || mLoading) {
                    break;
                }
                if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                    mDragMode = DRAG_REFRESH;
                } else if (dy < -mTouchSlop && mEnableLoadMore && mLoadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    mDragMode = DRAG_LOAD_MORE;
                }
                break;
            default:
                break;
        }
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    onInterceptTouchEvent(ev);
                }
                if (mDragMode != DRAG_NONE && content != null) {
                    float offset = (ev.getY() - mDownY) / 2;
                    content.setTranslationY(mDragMode == DRAG_REFRESH ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragMode != DRAG_NONE && content != null) {
                    boolean farEnough = Math.abs(content.getTranslationY()) >= mTriggerDistance;
                    content.setTranslationY(0);
                    if (farEnough && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (mDragMode == DRAG_REFRESH) {
                            autoRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                mDragMode = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
