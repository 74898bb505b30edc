/*
 * Shows the private library's knowledge items in a two-column grid, with no toolbar and with
 * load-more turned off. onCreate builds the Dagger component from the app component and a module
 * holding this fragment, and that component injects the presenter. List loading is delegated to
 * the presenter through the base class's cache and network hooks. Tapping an item opens a popup
 * with three actions: open the detail screen, push a purchase link to a student, or copy the
 * item's SN code to the clipboard.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;


import javax.inject.Inject;


public class PrivateLibKnowledgeListFragment extends TSListFragment<PrivateLibKnowledgeListContract.Presenter, KownledgeBean>
        implements PrivateLibKnowledgeListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    PrivateLibKnowledgeListPresenter mPrivateLibKnowledgeListPresenter;
    private ActionPopupWindow mPublishPopWindow;

    public static PrivateLibKnowledgeListFragment newInstance() {
        PrivateLibKnowledgeListFragment fragment = new PrivateLibKnowledgeListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a fresh component, so a recreated fragment gets a new presenter
        // rather than the previous one.
        DaggerPrivateLibKnowledgeListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .privateLibKnowledgeListPresenterModule(new PrivateLibKnowledgeListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built on mListDatas, the same list onItemClick indexes, and it reports
        // taps back to this fragment.
        KownledgeListAdapter adapter = new KownledgeListAdapter(mActivity,mListDatas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {     //网格布局
        // Span count 2 gives two items per row.
        return new CustomGridLayoutManager(mActivity, 2);
    }

    /**
     * 设置间距
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing is converted from dp so it scales with screen density. The four sides get 8 dp,
        // 10 dp, none and 15 dp, in LinearDecoration's argument order.
        return new LinearDecoration(
                ConvertUtils.dp2px(mActivity,8),
                ConvertUtils.dp2px(mActivity,10),
                0,
                ConvertUtils.dp2px(mActivity,15)
        );
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        // Both data hooks pass maxId and isLoadMore unchanged to mPresenter, which is held by the
        // base class.
        mPresenter.requestCacheData(maxId,isLoadMore);
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId,isLoadMore);
    }


    @Override
    protected void layzLoadEmptyView() {
        super.layzLoadEmptyView();
        // After the base setup, the empty view's layout is replaced so it wraps its content and
        // sits at the top of its RelativeLayout parent, 50 pixels down.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = 50;
        mEmptyView.setLayoutParams(params);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The adapter position is used directly as an index into the adapter's list.
        initPublishPopWindow(mListDatas.get(position));
    }

    /**
     * Returning false leaves long presses unhandled.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    private void initPublishPopWindow(KownledgeBean bean ) {
        // A new popup is built on every tap and stored in mPublishPopWindow so that the click
        // lambdas can hide it. Each action hides the popup before doing its work.
        mPublishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str("查看详情")
                .item2Str("推送购买链接")
                .item3Str("点击这里复制SN码 : "+ bean.getSn())
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    mPublishPopWindow.hide();
                    KownledgeDetailActivity.Companion.start(mActivity, bean);
                })
                .item2ClickListener(() -> {
                    mPublishPopWindow.hide();
                    Intent intent = new Intent(mActivity, PushToStudentActivity.class);
                    // These extras are stored under PushToStudentActivity's own key constants.
                    intent.putExtra(PushToStudentActivity.TYPE_PUSH_GOODS,2);//推送什么类型的商品
                    intent.putExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS,bean.getId());//需要推送商品的id
                    startActivity(intent);
                })
                .item3ClickListener(() -> {
                    mPublishPopWindow.hide();
                    // Copies the raw SN string without the menu's label text, then confirms with a
                    // snackbar showing the same value.
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getSn()));
                    showSnackSuccessMessage("复制sn码成功 :" + bean.getSn());
                })
                .bottomClickListener(() -> mPublishPopWindow.hide())
                .build();
        mPublishPopWindow.show();
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Returning false turns off load-more for this list.
        return false;
    }
}
