/*
 * Shows the received purchase-share list on a screen with a toolbar, refreshing from the network
 * whenever the screen is entered and never loading further pages. onCreate builds a
 * DaggerReceivedBuyListPresenterComponent from the app-wide component and a module that wraps this
 * fragment as the view, then injects the presenter field. Data requests go straight to mPresenter,
 * and the adapter renders mListDatas.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 培训的授权分享列表fragment
 */

public class ReceivedBuyListFragment extends TSListFragment<ReceivedBuyListContract.Presenter, BuyLinkListBean>
        implements ReceivedBuyListContract.View {


    @Inject
    ReceivedBuyListListPresenter mReceivedBuyListListPresenter;
    private boolean mIsVisibleToUser;


    public static ReceivedBuyListFragment newInstance() {

        Bundle args = new Bundle();
        ReceivedBuyListFragment fragment = new ReceivedBuyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built for each fragment instance, so each fragment gets its own
        // presenter.
        DaggerReceivedBuyListPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .receivedBuyListPresenterModule(new ReceivedBuyListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows use the item_receiver_buy_list layout, and the presenter is passed in for row
        // actions.
        return new ReceivedBuyListAdapter(getContext(), R.layout.item_receiver_buy_list, mListDatas, mPresenter);
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId, isLoadMore);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "\u79c1\u6709\u6388\u6743\u5206\u4eab";
    }

    /**
     * Returns the count of loaded rows rather than an id read from the rows; for example, 20 rows
     * give 20. The data argument is not read.
     */
    @Override
    protected Long getMaxId(@NotNull List<BuyLinkListBean> data) {
        return (long) mListDatas.size();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Load-more is off, so the list only ever changes through a refresh.
        return false;
    }
}
