/*
 * Fetches authorized agents from the shop repository and pushes them to the view. requestNetData
 * subscribes to getAgentList with the page, size and dates and registers the subscription through
 * addSubscrebe. On success it reports the count and then the rows, and both error paths report
 * with the same isLoadMore. Cache requests answer at once with a null list, and insertOrUpdateData
 * stores nothing, so rows come only from the network.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.Agent_list;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.AuthorizedAgentBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The component wraps this presenter's factory in DoubleCheck, so one component instance gives one
 * presenter.
 */
@FragmentScoped
public class AuthorizedAgentListPresenter extends AppBasePresenter<AuthorizedAgentListContract.View>
        implements AuthorizedAgentListContract.Presenter {

    @Inject
    ShopRepository mShopRepository;
    @Inject
    SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    @Inject
    GoodsCategoriesBeanGreenDao mGoodsCategoriesBeanGreenDao;

    @Inject
    public AuthorizedAgentListPresenter(AuthorizedAgentListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long max_id, boolean isLoadMore, int page, int number,String start_date,String end_date) {
        addSubscrebe(mShopRepository.getAgentList(page, number,start_date,end_date)
                .subscribe(new BaseSubscriber<AuthorizedAgentBean>() {
                    @Override
                    protected void onSuccess(AuthorizedAgentBean data) {
                        // The count is sent before the rows on every success, load-more pages
                        // included, so the header shows the latest total returned with each page.
                        mRootView.getAgentCount(data.getCount());
                        mRootView.onNetResponseSuccess(data.getAgent_list(),isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Failures reported as a message and code carry no Throwable, so null is
                        // passed as the error.
                        mRootView.onResponseError(null,isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null,isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<Agent_list> data, boolean isLoadMore) {
        // Returning false declines local storage of the rows.
        return false;
    }

    @Override
    public void requestNetData(Long max_id, boolean isLoadMore){
    }

    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore, int page, int number,String start_date,String end_date) {
        mRootView.onCacheResponseSuccess(null,isLoadMore);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }



}
