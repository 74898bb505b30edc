/*
 * Every item gets the same four offsets, so the space between two items is one item's bottom plus
 * the next one's top.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing round each item of a list: top, left, right and bottom, in pixels.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {

    private final int mTop;
    private final int mLeft;
    private final int mRight;
    private final int mBottom;

    public LinearDecoration(int top, int left, int right, int bottom) {
        mTop = top;
        mLeft = left;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, not the constructor's top, left order.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
