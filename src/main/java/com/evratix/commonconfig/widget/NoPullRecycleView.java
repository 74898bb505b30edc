package com.evratix.commonconfig.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list shown inside another scrolling list: it takes the full height of its items and does not scroll itself.
 */
public class NoPullRecycleView extends RecyclerView {

    public NoPullRecycleView(Context context) {
        super(context);
    }

    public NoPullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
