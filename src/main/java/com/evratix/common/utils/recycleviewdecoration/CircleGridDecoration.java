/*
 * Per-cell offsets for a grid laid out by a GridLayoutManager, worked out from the cell's column
 * (position modulo span count) so that every column ends up the same width.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the cells of a grid: a space under each row and between the columns, in pixels, and the
 * same round the grid's edges when asked.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpacing;
    private final int mHorizontalSpacing;
    private final boolean mIncludeEdge;

    public CircleGridDecoration(int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        mVerticalSpacing = verticalSpacing;
        mHorizontalSpacing = horizontalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With 3 columns and spacing 30, left/right come out as 30/10, 20/20 and 10/30, so the
            // outer edges get 30 and each inner gap 10+20=30.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            // Only the first row gets a top space.
            outRect.top = position < spanCount ? mVerticalSpacing : 0;
        } else {
            // Without edges, the same grid gives 0/20, 10/10 and 20/0: the outer edges get 0 and
            // each inner gap is 30.
            outRect.left = column * mHorizontalSpacing / spanCount;
            outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
        }
        outRect.bottom = mVerticalSpacing;
    }
}
