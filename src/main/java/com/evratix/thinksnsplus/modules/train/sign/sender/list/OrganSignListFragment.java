/*
 * One tab of the sign list. initFragment stores the page type and user id as arguments, and
 * onCreate builds a sign component that injects a presenter bound to this fragment. The base list
 * fragment's refresh and load-more calls are forwarded to the presenter with that user id and page
 * type. Rows are drawn by OrganSignListAdapter, and a successful unsign comes back through
 * updateUIunSignWithHim, which reloads the list.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 一个列表的fragment
 */
public class OrganSignListFragment extends TSListFragment<SignContract.Presenter, StudentListBean.StudentBean> implements SignContract.View {


    /**
     * Argument keys and page type values: PAGE_TYPE holds PAGE_STUDENT or PAGE_COURSE_CONSULTANT,
     * and PAGE_DATA holds the user id.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final int PAGE_STUDENT = 1;
    public static final int PAGE_COURSE_CONSULTANT = 2;
    public static final String PAGE_DATA = "page_data";
    OrganSignListAdapter organSignListAdapter;
    private boolean mIsVisibleToUser;

    private int pageType;
    private long userId;

    @Inject
    SignPresenter mSignPresenter;
    /**
     * @param pageType 进入的类型
     * @param userId   用户 id
     */
    public static OrganSignListFragment initFragment(int pageType, Long userId) {
        OrganSignListFragment organInfoListFragment = new OrganSignListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putLong(PAGE_DATA, userId);
        organInfoListFragment.setArguments(bundle);
        return organInfoListFragment;
    }

    @Override
    protected CommonAdapter<StudentListBean.StudentBean> getAdapter() {
        // The adapter is created once and reused. It is handed mListDatas and mPresenter as they
        // are at the first call, so later changes to the list contents show up, but a presenter
        // assigned later would not reach it.
        if (organSignListAdapter == null)
            organSignListAdapter = new OrganSignListAdapter(getContext(), R.layout.item_organ_sign_student_list, mListDatas, pageType, mPresenter);
        return organSignListAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read, and each fragment builds a fresh
        // component, so each tab gets its own presenter tied to its own view.
        DaggerSignPresenterComponent
                    .builder()
                    .appComponent(AppApplication.Companion.getAppComponent())
                    .signPresenterModule(new SignPresenterModule(this))
                    .build()
                    .inject(this);
        // A missing page type falls back to PAGE_COURSE_CONSULTANT, and a missing user id reads as
        // 0.
        pageType = getArguments().getInt(PAGE_TYPE,PAGE_COURSE_CONSULTANT);
        userId = getArguments().getLong(PAGE_DATA);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        CustomLinearDecoration decoration = new CustomLinearDecoration(
                0,
                getResources().getDimensionPixelSize(R.dimen.divider_line),
                0,
                0,
                ContextCompat.getDrawable(getContext(), R.drawable.shape_recyclerview_grey_divider));
        decoration.setNeedLastDecoration(false);
        return decoration;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId,isLoadMore,userId,pageType);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId,isLoadMore,userId,pageType);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public void updateUIUserInfoBySearchPhone(UserInfoBean userInfoBean) {

    }

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    public void updateUIunSignWithHim() {
        // After an unsign, reloads the list by calling both the base class's autoRefresh with 500
        // and refreshData.
        autoRefresh(500);
        refreshData();
    }

    @NotNull
    @Override
    protected Long getMaxId(@NotNull List<StudentListBean.StudentBean> data) {
        // The next-page key is the number of rows already loaded, not an id taken from the last
        // row. For example, with 20 rows loaded the next request passes 20.
        return (long) mListDatas.size();
    }
}
