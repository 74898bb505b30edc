package com.evratix.baseproject.base;

import java.util.List;

/**
 * The presenter of a list screen: it loads a page from the server or from the device's cache and keeps what it got.
 */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {

    /**
     * @param maxId      the paging cursor after the last item shown (for lists that page by id)
     * @param isLoadMore false for the first page, true for the next one
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Keeps data got from the server on the device; whether it did.
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
