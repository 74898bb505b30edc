package com.evratix.commonconfig.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list inside a page that scrolls with it (no pull of its own).
 */
public class NoPullRecycleView extends RecyclerView {

    public NoPullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
