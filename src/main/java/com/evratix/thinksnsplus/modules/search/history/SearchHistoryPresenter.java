/*
 * Loads search history on demand. getSearchHistory reads the keywords for a mode from
 * mSearchHistoryBeanGreenDao and passes that list straight to the view's showHistory. It runs on
 * the calling thread and adds no sorting or filtering of its own.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;

public class SearchHistoryPresenter extends AppBasePresenter<SearchHistoryContract.View> implements SearchHistoryContract.Presenter {

    private final SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;

    public SearchHistoryPresenter(SearchHistoryContract.View rootView, SearchHistoryBeanGreenDaoImpl searchHistoryBeanGreenDao) {
        super(rootView);
        mSearchHistoryBeanGreenDao = searchHistoryBeanGreenDao;
    }

    @Override
    public void getSearchHistory(int mode) {
        mRootView.showHistory(mSearchHistoryBeanGreenDao.getHistoryByMode(mode));
    }
}
