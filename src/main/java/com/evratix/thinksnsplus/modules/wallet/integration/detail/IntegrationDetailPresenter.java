/*
 * Loads the user's gold bills for a list view, page by page, from the server. requestNetData asks
 * the repository for the view's bill type and passes the data or the error back to the view.
 * requestCacheData answers with no data, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.IntegrationDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's bills of the view's type from the server, newest first, a page after the last one shown.
 */
public class IntegrationDetailPresenter extends AppBasePresenter<IntegrationDetailContract.View> implements IntegrationDetailContract.Presenter {

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh sends null instead of maxId, so the first page comes back. Loading more sends
        // the id passed in by the list. Either way a page is at most DEFAULT_PAGE_SIZE bills.
        addSubscrebe(getUserInfoRepository().getIntegrationBills(mRootView.getBillType(), isLoadMore ? maxId : null,
                TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscriber<List<IntegrationDetailBean>>() {
                    @Override
                    protected void onSuccess(List<IntegrationDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure the server reports shows its message, then still tells the
                        // list the request ended, with no throwable.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception shows no snack here and goes to the list with its
                        // throwable.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Bills are not kept on the device: nothing is there, so the list loads from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<IntegrationDetailBean> data, boolean isLoadMore) {
        // False: nothing is written to a local store.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
