/*
 * Forwards each RecyclerView scroll to a Glide ListPreloader as the first visible position, the
 * visible count and the total item count, so images of items ahead of the visible ones start
 * loading.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * Loads the images of the next items of a list ahead of the scroll (Glide's list preloader on a RecyclerView).
 */
public class PreloadScrollListener<T> extends RecyclerView.OnScrollListener {

    private final ListPreloader<T> mListPreloader;

    public PreloadScrollListener(RequestManager requestManager, ListPreloader.PreloadModelProvider<T> modelProvider,
                                 ListPreloader.PreloadSizeProvider<T> sizeProvider, int maxPreload) {
        mListPreloader = new ListPreloader<>(requestManager, modelProvider, sizeProvider, maxPreload);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires the list to use a LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        // With items 3 to 4 in sight the count is 4 - 3 + 1 = 2.
        int visible = Math.abs(manager.findLastVisibleItemPosition() - first) + 1;
        // No AbsListView exists here, so null is passed for it.
        mListPreloader.onScroll(null, first, visible, recyclerView.getAdapter().getItemCount());
    }
}
