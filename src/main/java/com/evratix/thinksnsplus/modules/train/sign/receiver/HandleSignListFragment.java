/*
 * Shows the signing-invitation list and connects it to its presenter. onCreate builds the
 * injection component with this fragment as the view, and the loading hooks pass straight to the
 * presenter. After an accept or refuse succeeds, the list is refreshed. Loading more is turned off
 * and data is requested on entry, so the whole list arrives as a single page.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HandleSignListFragment extends TSListFragment<HandleSignListContract.Presenter, StudentBeInvitedListBean>
        implements HandleSignListContract.View {
    private boolean mIsVisibleToUser;
    @Inject
    HandleSignListListPresenter mHandleSignListListPresenter;

    public static HandleSignListFragment newInstance() {
        Bundle args = new Bundle();
        HandleSignListFragment fragment = new HandleSignListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module hands this fragment to the graph as the presenter's view, so the injected
        // presenter reports its results back here.
        DaggerHandleSignListPresenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .handleSignListPresenterModule(new HandleSignListPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter gets mPresenter for its row buttons, so mPresenter must be set by the time
        // the base class asks for the adapter.
        HandleSignListAdapter adapter = new HandleSignListAdapter(getContext(), R.layout.item_receiver_handle_sign_list, mListDatas, mPresenter);
        return adapter;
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
    protected Long getMaxId(@NotNull List<StudentBeInvitedListBean> data) {
        // Uses the current row count as the paging key, so 20 rows give 20. The presenter ignores
        // this value and fetches the whole list each time.
        return (long) mListDatas.size();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void updateUIAgreeOrDisAgreeBeSignSuccess() {
        // After a successful accept or refuse, this asks the base class for a delayed refresh
        // (argument 500) and also refreshes the data directly, so the row shows its new status
        // from the server.
        autoRefresh(500);
        refreshData();
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Loads data as soon as the screen opens, without waiting for a pull.
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return "签约消息";
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // The presenter returns every invitation in one call, so there is no next page to load.
        return false;
    }
}
