/*
 * Shows a two-column list of KownledgeBean items for an authorization screen. Tapping an item
 * opens a popup that offers to view the item's detail or to act on it. onCreate builds a Dagger
 * component with this fragment given to the module, then reads either an applicant id or an agent
 * flag from the arguments. List loads go through mPresenter together with the applicant id. The
 * agent flag decides whether the popup's second action pushes a purchase link through
 * PushToStudentActivity or asks the presenter to cancel the authorization, and getIsAgent exposes
 * that flag through the view contract.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListAdapter;
import com.evratix.thinksnsplus.modules.train.authorization.AuthorizedContentActivity;
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;


import javax.inject.Inject;


public class AuthorizedKnowledgeListFragment extends TSListFragment<AuthorizedKnowledgeListContract.Presenter, KownledgeBean> implements AuthorizedKnowledgeListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    AuthorizedKnowledgeListPresenter mAuthorizedKnowledgeListPresenter;

    /**
     * Null until onCreate reads the arguments. If arguments exist but have no APPLICANT_ID, it
     * becomes -1, and that value is what every list request sends.
     */
    private Long applicant_id;
    private ActionPopupWindow mPublishPopWindow;
    //是否是代理的
    private int isAgent_knowledge;

    /**
     * applicant_id must be non-null: Bundle.putLong takes a primitive, and unboxing null throws
     * NullPointerException. This factory leaves IS_AGENT_KNOWLEDGE unset, so the fragment runs in
     * cancel mode.
     */
    public static AuthorizedKnowledgeListFragment newInstance(Long applicant_id) {
        AuthorizedKnowledgeListFragment authorizedKnowledgeListFragment = new AuthorizedKnowledgeListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(AuthorizedContentActivity.APPLICANT_ID, applicant_id);
        authorizedKnowledgeListFragment.setArguments(bundle);

        return authorizedKnowledgeListFragment;
    }

    /**
     * Leaves APPLICANT_ID unset, so onCreate falls back to -1 for it. Pass 1 to get agent
     * behaviour.
     */
    public static AuthorizedKnowledgeListFragment newInstance(int isAgent_knowledge) {
        AuthorizedKnowledgeListFragment authorizedKnowledgeListFragment = new AuthorizedKnowledgeListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(AuthorizedContentActivity.IS_AGENT_KNOWLEDGE, isAgent_knowledge);
        authorizedKnowledgeListFragment.setArguments(bundle);

        return authorizedKnowledgeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the arguments are read. A new component
        // is built each time onCreate runs, and its module receives this fragment.
        DaggerAuthorizedKnowledgeListPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .authorizedKnowledgeListPresenterModule(new AuthorizedKnowledgeListPresenterModule(this))
                .build()
                .inject(this);
        // Each factory sets only one key, so the other key falls back to its default. For example,
        // newInstance(1) gives applicant_id -1 and isAgent_knowledge 1, while newInstance(42L)
        // gives applicant_id 42 and isAgent_knowledge 0. With no arguments, both stay at their
        // field defaults, null and 0.
        if (getArguments() != null) {
            applicant_id = getArguments().getLong(AuthorizedContentActivity.APPLICANT_ID, -1);
            isAgent_knowledge = getArguments().getInt(AuthorizedContentActivity.IS_AGENT_KNOWLEDGE, 0);

        }
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void setLeftClick() {


    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        KownledgeListAdapter adapter = new KownledgeListAdapter(mActivity, mListDatas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Lays the items out two per row.
        return new CustomGridLayoutManager(mActivity, 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The four spacings are given in dp and converted to pixels for the current screen
        // density.
        return new LinearDecoration(ConvertUtils.dp2px(mActivity, 8), ConvertUtils.dp2px(mActivity, 10), 0, ConvertUtils.dp2px(mActivity, 15));
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position is taken as an index into mListDatas, the list the adapter shows.
        initPublishPopWindow(mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // Passes the base list's cursor and load mode on together with applicant_id. When the
        // fragment was created without an applicant, the request carries -1 (or null if there were
        // no arguments).
        mPresenter.requestNetData(maxId, isLoadMore, applicant_id);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore, applicant_id);
    }




    /**
     * 初始化发布popupwindow
     */
    private void initPublishPopWindow(KownledgeBean bean) {
        // A new popup is built on every tap and stored in mPublishPopWindow before show(). The
        // click lambdas read that field when they are clicked, so they hide the window that was
        // just shown.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.look_authorized_detail))
                .item2Str(isAgent_knowledge==1?"推送购买链接":getString(R.string.cancel_authorized))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mPublishPopWindow.hide();
                    KownledgeDetailActivity.Companion.start(mActivity, bean);
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    // Agent mode opens PushToStudentActivity with push type 2 and the item's own
                    // id. The other branch sends the same code 2 to the presenter, but with the
                    // item's entity id and applicant id, so the two paths read different ids from
                    // the bean.
                    if (isAgent_knowledge == 1) {//代理的推送购买链接
                        Intent intent = new Intent(mActivity, PushToStudentActivity.class);
                        intent.putExtra(PushToStudentActivity.TYPE_PUSH_GOODS, 2);
                        intent.putExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS, bean.getId());
                        startActivity(intent);
                    } else {//授权列表里面的取消授权
                        mPresenter.requestCancelAuthorized(2, bean.getEntity_id(), bean.getApplicant_id());
                    }

                })
                .bottomClickListener(() -> {

                    mPublishPopWindow.hide();
                })
                .build();
        mPublishPopWindow.show();
    }

    @Override
    public void updateUIRefreshList() {
        autoRefresh(500);
        refreshData();
    }

    @Override
    public int getIsAgent() {
        // Returns 1 only when arguments exist and isAgent_knowledge is 1. It returns 0 in every
        // other case, including a fragment that has no arguments.
        int is = 0;
        if (getArguments() != null && isAgent_knowledge == 1) {
            is = 1;
        }
        return is;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Returns false, so the base list is told not to enable loading further pages.
        return false;
    }
}
