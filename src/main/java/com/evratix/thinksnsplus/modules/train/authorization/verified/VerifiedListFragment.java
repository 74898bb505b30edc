/*
 * Shows authorization messages as a refresh-only list under a toolbar title. onCreate builds a
 * DaggerVerifiedListPresenterComponent around this fragment and injects the presenter. Net and
 * cache loading calls go to mPresenter, and the adapter receives that same presenter for its
 * button actions. After a refuse succeeds, the presenter calls
 * updateUIAgreeOrDisAgreeBeSignSuccess to refresh the list and confirm.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class VerifiedListFragment extends TSListFragment<VerifiedListContract.Presenter, VerifiedListBean> implements VerifiedListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Set by VerifiedListFragment_MembersInjector during onCreate to the single presenter held by
     * the component.
     */
    @Inject
    VerifiedListListPresenter mHandleSignListListPresenter;

    private boolean mIsVisibleToUser;
    private VerifiedListAdapter verifiedListAdapter;

    public static VerifiedListFragment newInstance() {
        Bundle bundle = new Bundle();
        VerifiedListFragment fragment = new VerifiedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate. The module receives this fragment as the view, so
        // the presenter reports back to this instance.
        DaggerVerifiedListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .verifiedListPresenterModule(new VerifiedListPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "授权消息";
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter gets mPresenter as it stands when the base class asks for the adapter, along
        // with the fragment's mListDatas.
        verifiedListAdapter = new VerifiedListAdapter(getContext(), com.evratix.thinksnsplus.R.layout.item_verified_authorized_list, mListDatas, mPresenter);
        return verifiedListAdapter;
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
    protected Long getMaxId(@NotNull List<VerifiedListBean> data) {
        // Returns the current row count instead of an id taken from the data, so 12 rows give 12.
        // The presenter ignores the value.
        return Long.valueOf(mListDatas.size());
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Returning true asks the base list to load data when the screen opens.
        return true;
    }

    @Override
    public void updateUIAgreeOrDisAgreeBeSignSuccess() {
        // Requests an automatic refresh after 500, reloads the data and shows a success snackbar;
        // the presenter calls this when a refuse request succeeds.
        autoRefresh(500);
        refreshData();
        showSnackSuccessMessage("操作成功");
    }


    @Override
    public void onItemClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Load-more is turned off for this list.
        return false;
    }
}
