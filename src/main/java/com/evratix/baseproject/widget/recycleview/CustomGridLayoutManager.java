/*
 * Lays out a RecyclerView's items in a vertical grid with the given column count, as
 * GridLayoutManager does.
 */
package com.evratix.baseproject.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The app's grid layout manager.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
