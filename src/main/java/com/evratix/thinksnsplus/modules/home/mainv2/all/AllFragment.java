/*
 * Shows one tab of the home feed as a list of AllListBean rows, each drawn by a matching item
 * delegate. newInstance stores a recommend type in the arguments. onCreate builds the Dagger
 * component that injects allPresenter, and initView then passes the stored type to that presenter,
 * which sends it with each list request. The static startActivityType methods turn a numeric
 * target type and its ext value into the matching detail, web, circle or topic screen.
 * AllRecommendKnowledgeItem calls them when a slot is tapped.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllActivityItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllAdvertItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllArticleItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllGoodStudentsItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllHotCommentItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllInterviewItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllNewArticleItem;
import com.evratix.thinksnsplus.modules.home.mainv2.adapter.AllRecommendKnowledgeItem;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AllFragment extends TSListFragment<AllContract.Presenter, AllListBean> implements AllContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the recommend type and initView reads it back.
     */
    public static final String KEY_TYPE = "key";
    /**
     * Set by the injection in onCreate; null before that.
     */
    @Inject
    public AllPresenter allPresenter;

    /**
     * As below, for a type the server sends as text: one that is null or not a number opens nothing.
     */
    public static void startActivityType(Context context, String type, String ext, String extType) {
        int parsed;
        try {
            parsed = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return;
        }
        // A numeric text such as "3" continues as type 3 in the int overload.
        startActivityType(context, parsed, ext, extType);
    }

    /**
     * Types 1, 2, 3 and 5 need ext to parse as a long, or Long.parseLong throws
     * NumberFormatException out of this method. Type 4 opens a web page with ext and extType, type
     * 6 opens a topic by ext as id or title, and any other type does nothing. For example, type 3
     * with ext "42" opens goods detail for a GoodsBean whose id is 42.
     */
    public static void startActivityType(Context context, int type, String ext, String extType) {
        switch (type) {
            case 1:    //资讯详情
                InfoBean infoBean = new InfoBean();
                infoBean.setId(Long.parseLong(ext));
                InfoDetailActivity.Companion.start(context, infoBean);
                break;
            case 2:    //知识详情
                KownledgeBean kownledgeBean = new KownledgeBean();
                kownledgeBean.setId(Long.parseLong(ext));
                KownledgeDetailActivity.Companion.start(context, kownledgeBean);
                break;
            case 3:   //商品详情
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(Long.parseLong(ext));
                GoodsDetailActivity.Companion.startGoodsDetailActivity(context, goodsBean);
                break;
            case 4:   //web
                CustomWEBActivity.start(context, ext, extType);
                break;

            case 5:   //圈子详情
                CircleDetailActivity.startCircleDetailActivity(context, Long.parseLong(ext));
                break;
            case 6:  //话题详情
                QATopicDetailActivity.startByIdOrTitle(context, String.valueOf(ext));
                break;
        }
    }

    /**
     * Android recreates fragments through this public no-argument constructor and then restores
     * their arguments, so the type saved by newInstance survives recreation.
     */
    public AllFragment() {
    }

    /**
     * initView reads KEY_TYPE from the arguments, and a fragment made with the bare constructor
     * has no arguments, so getArguments() there would return null.
     */
    public static AllFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        AllFragment fragment = new AllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * get special RecyclerView adapter
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Built over mListDatas, the list the base fragment fills; each row is matched to a
        // delegate through that delegate's isForViewType, e.g. recommendCut 0 goes to
        // AllRecommendKnowledgeItem.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(mActivity, mListDatas);
        adapter.addItemViewDelegate(new AllActivityItem());
        adapter.addItemViewDelegate(new AllArticleItem());
        adapter.addItemViewDelegate(new AllAdvertItem());
        adapter.addItemViewDelegate(new AllRecommendKnowledgeItem());
        adapter.addItemViewDelegate(new AllGoodStudentsItem());
        adapter.addItemViewDelegate(new AllHotCommentItem());
        adapter.addItemViewDelegate(new AllInterviewItem());
        adapter.addItemViewDelegate(new AllNewArticleItem());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module wraps this fragment as the contract view and the app-wide component supplies
        // Application and ServiceManager; initView dereferences the injected allPresenter, so this
        // must run before the view is built.
        DaggerAllPresenterComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .allPresenterModule(new AllPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setEmptyViewVisiable(false);
        // Hands the tab's recommend type to the presenter; a missing KEY_TYPE gives 0.
        allPresenter.setRecommendType(getArguments().getInt(KEY_TYPE, 0));
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<AllListBean> data, boolean isLoadMore) {

        super.onNetResponseSuccess(data, isLoadMore);
    }
}
