// Stand-in for the com.wcy.overscroll OverScrollLayout library, used because the library is not served.
package com.wcy.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one content view and lets it be dragged past its top or bottom end, at half the finger's speed, springing
 * back when let go.
 */
public class OverScrollLayout extends FrameLayout {

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - mDownY;
            mDragging = (dy > mTouchSlop && !content.canScrollVertically(-1))
                    || (dy < -mTouchSlop && !content.canScrollVertically(1));
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY((ev.getY() - mDownY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).start();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
