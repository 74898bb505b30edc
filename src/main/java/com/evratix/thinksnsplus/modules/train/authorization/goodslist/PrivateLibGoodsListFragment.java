/*
 * Shows the private library goods in a two-column grid. Tapping an item opens a popup with three
 * actions: open its detail page, start PushToStudentActivity for it, or copy its SN to the
 * clipboard. In onCreate the fragment builds DaggerPrivateLibGoodsListPresenterComponent with
 * itself as the contract view, and that component injects a presenter. The base list fragment
 * calls requestNetData and requestCacheData, which forward to mPresenter, and results come back
 * through the View callbacks. Load more is disabled, and isNeedRefreshDataWhenComeIn returns true.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Registers itself as the adapter's item click listener and condition button listener in
 * getAdapter, so taps arrive at onItemClick and onDoConditionClicked.
 */
public class PrivateLibGoodsListFragment extends TSListFragment<PrivateLibGoodsListContract.Presenter, GoodsBean>
        implements GoodsListAdapter.OnDoConditionButtonClickLisenler
        , PrivateLibGoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener {


    @Inject
    PrivateLibGoodsListPresenter mGoodsListPresenter;

    private ActionPopupWindow mPublishPopWindow;

    public static PrivateLibGoodsListFragment newInstance() {
        PrivateLibGoodsListFragment fragment = new PrivateLibGoodsListFragment();
        // An empty Bundle is set, so getArguments() is non-null even though no arguments are
        // passed.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to the module, so the injected presenter reports results back to
        // this instance.
        DaggerPrivateLibGoodsListPresenterComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .privateLibGoodsListPresenterModule(new PrivateLibGoodsListPresenterModule(this))
                .build().inject(this);

    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is forwarded, but the presenter ignores it and fetches the whole list on each
        // request.
        mPresenter.requestNetData(maxId, isLoadMore);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }


    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter receives mListDatas itself, so the click positions index the same list the
        // fragment holds.
        GoodsListAdapter goodsListAdapter = new GoodsListAdapter(mActivity, mListDatas);
        goodsListAdapter.setOnItemClickListener(this);
        goodsListAdapter.setOnDoConditionButtonClickLisenler(this);
        return goodsListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        return new CustomGridLayoutManager(mActivity, 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The first and fourth arguments are 15 dp converted to pixels for this device's density.
        // The middle two are zero.
        return new LinearDecoration(ConvertUtils.dp2px(mActivity, 15f), 0, 0, ConvertUtils.dp2px(mActivity, 15f));
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position is applied to the full displayed list.
        initPublishPopWindow(mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    // The number of loaded items serves as the paging key
    @Override
    protected Long getMaxId(@NotNull List<GoodsBean> data) {
        return (long) mListDatas.size();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void initPublishPopWindow(GoodsBean goodsBean) {
        // A new popup is built on every tap and stored in mPublishPopWindow. Each listener below
        // hides it through that field before acting, so the field must hold the popup being shown.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str("查看详情")
                .item2Str("推送购买链接")
                .item3Str("点击这里复制SN码 : " + goodsBean.getSn())
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    // Hides the popup first so it does not stay over the detail screen being
                    // opened.
                    mPublishPopWindow.hide();
                    GoodsDetailActivity.Companion.startGoodsDetailActivity(mActivity, goodsBean);
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    Intent intent = new Intent(mActivity, PushToStudentActivity.class);
                    // Puts the value 1 under TYPE_PUSH_GOODS and the goods id under
                    // ENTITY_ID_PUSH_GOODS as extras for PushToStudentActivity.
                    intent.putExtra(PushToStudentActivity.TYPE_PUSH_GOODS, 1);
                    intent.putExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS, goodsBean.getId());
                    startActivity(intent);
                })
                .item3ClickListener(() -> {
                    mPublishPopWindow.hide();
                    // Copies the goods SN as plain text with a fixed label, then repeats the SN in
                    // the success message.
                    ClipboardManager myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Label", goodsBean.getSn());
                    myClipboard.setPrimaryClip(myClip);
                    showSnackSuccessMessage("复制sn码成功 :" + goodsBean.getSn());
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();
        mPublishPopWindow.show();
    }

    @Override
    protected void layzLoadEmptyView() {
        super.layzLoadEmptyView();
        // Replaces the empty view's layout params with wrap-content ones pinned to the parent's
        // top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // This margin is in raw pixels, not dp, so its visible size depends on screen density.
        layoutParams.topMargin = 50;
        mEmptyView.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public void onDoConditionClicked(@NotNull ImageView goodsAddCart, @NotNull GoodsBean goodsBean) {

    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Load more stays disabled because the presenter returns the full list in one request.
        return false;
    }
}
