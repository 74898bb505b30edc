// Stand-in of the maker's short-video library (com.zycx.shortvideo): a list's scroll listener that plays the video of
// the item in sight, one at a time.
package com.zycx.shortvideo.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.Jzvd;

public abstract class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The id of the player in an item's view.
     */
    public abstract int getPlayerViewId();

    public abstract boolean isAutoPlayEnabled();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!isAutoPlayEnabled()) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstCompletelyVisibleItemPosition();
        View item = manager.findViewByPosition(position == RecyclerView.NO_POSITION ? manager.findFirstVisibleItemPosition() : position);
        Jzvd player = item == null ? null : item.findViewById(getPlayerViewId());
        if (player != null && player != Jzvd.CURRENT_JZVD && player.jzDataSource != null) {
            player.startVideo();
        }
    }
}
