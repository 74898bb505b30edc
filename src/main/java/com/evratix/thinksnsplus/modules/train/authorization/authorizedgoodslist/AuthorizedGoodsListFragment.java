/*
 * Shows the goods a user is authorized for as a two-column grid and lets the user act on one entry
 * at a time. The arguments choose the mode. An applicant id limits the list to one applicant. An
 * agent flag switches the item popup from cancelling an authorization to pushing a purchase link.
 * Dagger fills in the presenter in onCreate. Loading goes through the presenter, which reads the
 * agent flag back through getIsAgent and passes results to the base list fragment. A successful
 * cancel calls back into updateUIRefreshList, which reloads the grid.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListAdapter;
import com.evratix.thinksnsplus.modules.train.authorization.AuthorizedContentActivity;
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AuthorizedGoodsListFragment extends TSListFragment<AuthorizedGoodsListContract.Presenter, GoodsBean>
        implements GoodsListAdapter.OnDoConditionButtonClickLisenler,AuthorizedGoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * The applicant whose authorizations are listed. It is -1 when the arguments carry no
     * applicant id, and the presenter then sends null instead.
     */
    private Long applicant_id;
    /**
     * Raw IS_AGENT argument, stored only when getIsAgent runs. The popup reads this field, so it
     * stays 0 until the presenter's network request has called getIsAgent.
     */
    private int isAgent;
    @Inject
    AuthorizedGoodsListPresenter mGoodsListPresenter;

    private ActionPopupWindow mPublishPopWindow;


    /**
     * Limits the list to one applicant. No agent flag is stored, so getIsAgent returns 0 and the
     * popup offers cancellation.
     */
    public static AuthorizedGoodsListFragment newInstance(Long applicant_id) {
        AuthorizedGoodsListFragment fragment = new AuthorizedGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(AuthorizedContentActivity.APPLICANT_ID, applicant_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Agent mode. No applicant id is stored, so onCreate falls back to -1 and the presenter
     * requests with a null applicant.
     */
    public static AuthorizedGoodsListFragment newInstance(int isAgent) {
        AuthorizedGoodsListFragment fragment = new AuthorizedGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AuthorizedContentActivity.IS_AGENT,isAgent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any request. The module is built around this
        // fragment as the contract view the presenter talks to.
        DaggerAuthorizedGoodsListPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .authorizedGoodsListPresenterModule(new AuthorizedGoodsListPresenterModule(this))
                .build()
                .inject(this);
        if (getArguments() != null) {
            // The agent factory never sets this key, so the -1 default applies there.
            applicant_id = getArguments().getLong(AuthorizedContentActivity.APPLICANT_ID, -1L);
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter renders mListDatas itself, so a click position indexes straight into that
        // list.
        GoodsListAdapter adapter = new GoodsListAdapter(mActivity, mListDatas);
        adapter.setOnItemClickListener(this);
        adapter.setOnDoConditionButtonClickLisenler(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        return new CustomGridLayoutManager(mActivity, 2);


    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(
                ConvertUtils.dp2px(mActivity, 15),
                0,
                0,
                ConvertUtils.dp2px(mActivity, 15));
    }

    /**
     * maxId is forwarded, but the presenter's request does not use it, so the whole list comes
     * from one call.
     */
    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId, isLoadMore, applicant_id);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore, applicant_id);
    }

    /**
     * Ignores the data argument and returns how many items are already shown, for example 10 when
     * ten goods are listed.
     */
    @Override
    protected Long getMaxId(@NotNull List<GoodsBean> data) {
        // 使用列表 size 作为 maxId
        return (long) mListDatas.size();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        initPublishPopWindow(mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


    /**
     * 初始化操作弹框
     */
    private void initPublishPopWindow(GoodsBean goodsBean) {


        // A new popup is built on each click, so both handlers capture the tapped goodsBean. The
        // label and the action of item 2 both depend on isAgent == 1.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.look_authorized_detail))
                .item2Str(isAgent == 1 ?
                        "推送购买链接":
                        getString(R.string.cancel_authorized))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    // Each handler hides the popup before it acts.
                    mPublishPopWindow.hide();
                    // 查看授权详情
                    GoodsDetailActivity.Companion.startGoodsDetailActivity(mActivity,goodsBean);
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    if (isAgent == 1){
                        // Agent branch: opens the push screen with type 1 for goods and the goods
                        // id, not its entity id.
                        Intent intent = new Intent(mActivity, PushToStudentActivity.class);
                        intent.putExtra(PushToStudentActivity.TYPE_PUSH_GOODS,1);// 推送商品
                        intent.putExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS,goodsBean.getId());
                        startActivity(intent);
                    }else {
                        // Cancels authorization type 1 (goods) for this entity and applicant. A
                        // success comes back through updateUIRefreshList.
                        mPresenter.requestCancelAuthorized(1,goodsBean.getEntity_id(),goodsBean.getApplicant_id());
                    }
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();


        mPublishPopWindow.show();
    }

    @Override
    public void onDoConditionClicked(@NotNull ImageView v, @NotNull GoodsBean goodsBean) {

    }

    @Override
    public void updateUIRefreshList() {
        // Asks for both the refresh indicator and a reload, so the grid reflects the cancelled
        // authorization.
        autoRefresh(500);
        refreshData();
    }

    @Override
    public int getIsAgent() {
        // Reads the flag fresh on every call and caches it in isAgent. Only exactly 1 counts as
        // agent: a stored 2 returns 0 here and also fails the popup's == 1 checks.
        if (getArguments() != null) {
            isAgent = getArguments().getInt(AuthorizedContentActivity.IS_AGENT, 0);
            if (isAgent == 1)// 是经纪人
                return 1;
        }
        // 不是经纪人
        return 0;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Paging is off, so the grid is filled by a single request.
        return false;
    }
}
