package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The view of a list screen: it shows the pages its presenter loads, and knows which page comes next.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    List<T> getListDatas();

    /** Redraws the list. */
    void refreshData();

    /** Shows the given items instead. */
    void refreshData(List<T> datas);

    void refreshRangeData(int startPosition, int itemCount);

    /** Redraws one item. */
    void refreshData(int position);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    /** Reloads the first page. */
    void startRefrsh();

    void showStickyHtmlMessage(String html);

    /** A message that stays until hidden. */
    void showStickyMessage(String message);

    void hideStickyMessage();

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    void setPage(int page);

    /** The number of the page being loaded, from 1. */
    int getPage();
}
