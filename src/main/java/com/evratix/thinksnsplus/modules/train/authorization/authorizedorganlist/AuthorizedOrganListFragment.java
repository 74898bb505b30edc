/*
 * Shows the organizations a user has authorized as a single-column list built on TSListFragment.
 * onCreate fills the @Inject fields through a Dagger component whose module receives this fragment
 * as the view. Network and cache requests go to mPresenter, which reports back through the view
 * callbacks. Tapping a row opens an action popup with three choices: the organization's personal
 * center, its authorized content, or cancel. Data is refreshed every time the page is entered, and
 * load-more is off.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.authorization.AuthorizedContentActivity;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.Company_list;
import com.evratix.thinksnsplus.modules.train.authorization.goodslist.AuthorizedOrganListPresenterModule;
import com.evratix.thinksnsplus.modules.train.authorization.goodslist.DaggerAuthorizedOrganListPresenterComponent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * @Describe　　 授权的机构页面
 */

public class AuthorizedOrganListFragment extends TSListFragment<AuthorizedOrganListContract.Presenter, Company_list> implements AuthorizedOrganListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    AuthorizedOrganListPresenter mGoodsListPresenter;
    private ActionPopupWindow mPublishPopWindow;
    public AuthorizedOrganListFragment() {
    }

    /**
     * The fragment gets an empty arguments Bundle, so no values are passed in.
     */
    public static AuthorizedOrganListFragment newInstance() {
        AuthorizedOrganListFragment fragment = new AuthorizedOrganListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the base class's onCreate work happens before
        // the injected field is set. The module holds this fragment as the contract View.
        DaggerAuthorizedOrganListPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .authorizedOrganListPresenterModule(new AuthorizedOrganListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Registering this fragment as the item click listener is what sends row taps to
        // onItemClick.
        AuthorizedOrganAdapter recommendTrainMasterAdapter = new AuthorizedOrganAdapter(mActivity, R.layout.item_authorized_organ_list, mListDatas, mPresenter);
        recommendTrainMasterAdapter.setOnItemClickListener(this);
        return recommendTrainMasterAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 1 makes the grid a single column.
        return new CustomGridLayoutManager(mActivity, 1);
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // Both request paths only delegate. The presenter answers through onNetResponseSuccess or
        // onCacheResponseSuccess on this view.
        mPresenter.requestNetData(maxId, isLoadMore);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes mListDatas, the list the adapter renders.
        initPublishPopWindow(mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    protected Long getMaxId(@NotNull List<Company_list> data) {
        // The value returned is the current row count, not an id read from the data, and the data
        // argument is not used. With 7 rows loaded it returns 7.
        return Long.valueOf(mListDatas.size());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    /**
     * A new popup is built on each tap. Its listeners capture the tapped company_list, and every
     * handler hides the popup before doing anything else.
     */
    private void initPublishPopWindow(Company_list company_list) {
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.go_to_organ_center))
                .item2Str(getString(R.string.look_authorized_content))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mPublishPopWindow.hide();
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // Only the id, name, avatar and bio are copied into the bean the personal
                    // center page receives. The int id is widened to long.
                    userInfoBean.setUser_id((long) company_list.getId());
                    userInfoBean.setName(company_list.getName());
                    userInfoBean.setAvatar(company_list.getAvatar());
                    userInfoBean.setIntro(company_list.getBio());
                    PersonalCenterFragment.startToPersonalCenter(mActivity, userInfoBean);
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    Intent intent = new Intent(mActivity, AuthorizedContentActivity.class);
                    // The organization id is passed as a Long extra under APPLICANT_ID to the
                    // authorized content screen.
                    intent.putExtra(AuthorizedContentActivity.APPLICANT_ID, Long.valueOf(company_list.getId()));
                    startActivity(intent);
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();
        mPublishPopWindow.show();
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }


    @Override
    protected void layzLoadEmptyView() {
        super.layzLoadEmptyView();
        // The empty view's layout params are replaced with wrap-content size. The view is pinned
        // to the parent's top with a top margin of 50 raw pixels, not dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);//加入规则
        layoutParams.topMargin = 50;
        mEmptyView.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Load-more stays off because the presenter returns the whole list on every request.
        return false;
    }
}
