// Stand-in for SmartRefreshLayout 1.1.x, used because the library is not served.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it: they end the refresh or load-more they were called for.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
