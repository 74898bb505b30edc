/*
 * Gives each cell the same right and bottom offset whatever its column or row, so the last column
 * and last row also carry trailing space and the first ones get none on the left or top.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A space right of and under each cell of a grid, in pixels.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mHorizontalSpacing, mVerticalSpacing);
    }
}
