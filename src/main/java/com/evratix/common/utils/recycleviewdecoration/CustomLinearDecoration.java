/*
 * Offsets every row by mTop above and mBottom below, and onDraw paints the divider into the bottom
 * band only. So mBottom is the divider's thickness and the top band stays blank. Both passes read
 * the last-row flag, so a change takes effect on the next layout and draw.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider under each row of a vertical list: its size and margins in pixels, drawn with the drawable.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {

    private final int mTop;
    private final int mBottom;
    private final int mLeft;
    private final int mRight;
    private final Drawable mDivider;
    private boolean mNeedLastDecoration = true;

    public CustomLinearDecoration(int top, int bottom, int left, int right, Drawable divider) {
        mTop = top;
        mBottom = bottom;
        mLeft = left;
        mRight = right;
        mDivider = divider;
    }

    /**
     * Whether the last row gets a divider too.
     */
    public void setNeedLastDecoration(boolean needLastDecoration) {
        mNeedLastDecoration = needLastDecoration;
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares the view's adapter position with the adapter's last index, so an adapter must
        // be set on the list.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!mNeedLastDecoration && isLast(view, parent)) {
            // The last row then gets no offsets from this decoration, neither the top nor the
            // bottom space.
            return;
        }
        outRect.set(0, mTop, 0, mBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mNeedLastDecoration && isLast(child, parent)) {
                continue;
            }
            // The band spans the list's padded width, narrowed by mLeft and mRight; for example, a
            // child bottom of 100 and mBottom of 2 give a band from 100 to 102.
            mDivider.setBounds(parent.getPaddingLeft() + mLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - mRight,
                    child.getBottom() + mBottom);
            mDivider.draw(c);
        }
    }
}
