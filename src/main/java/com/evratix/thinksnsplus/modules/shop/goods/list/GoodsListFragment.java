/*
 * Shows goods in a two-column grid and answers the presenter's questions about which goods to
 * load. Companion.newInstance puts the page type and user id in the arguments and keeps the
 * category in a field. onCreate builds a DaggerGoodsListComponent around this fragment, which sets
 * mGoodsListPresenter. getAdapter binds each card with its title, price and score, and the cover
 * shared with GoodsListAdapter; a tap opens GoodsDetailActivity for the tapped goods. Keyword and
 * collect filters are null here, and category updates are ignored.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Goods in two columns, of the chosen category (mGoodsListType, none for all); a tap opens the goods.
 */
public class GoodsListFragment extends TSListFragment<GoodsListContract.Presenter, GoodsBean> implements GoodsListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument keys: newInstance writes them and getUserId reads BUNDLE_USER_ID back.
     */
    public static final String BUNDLE_PAGE_TYPE = "bundle_page_type";
    public static final String BUNDLE_USER_ID = "bundle_user_id";

    /**
     * The list's factory, called as Kotlin callers call a companion's.
     */
    public static final Companion Companion = new Companion();

    /**
     * A nested class with one static instance, so Java and Kotlin callers both write
     * GoodsListFragment.Companion.newInstance(...).
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * A user's goods (userId; pageType 4 is the personal centre's tab) of the category (null for all).
         */
        public GoodsListFragment newInstance(GoodsCategoriesBean category, int pageType, Long userId) {
            GoodsListFragment fragment = new GoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(BUNDLE_PAGE_TYPE, pageType);
            // Stored as a Serializable, so a null userId is read back as null by getUserId.
            bundle.putSerializable(BUNDLE_USER_ID, userId);
            fragment.setArguments(bundle);
            // Held in a field rather than in the arguments. getCurrenCategoryId reads it, and null
            // means no category filter.
            fragment.mGoodsListType = category;
            return fragment;
        }
    }

    @Inject
    GoodsListPresenter mGoodsListPresenter;

    protected GoodsCategoriesBean mGoodsListType;

    protected SystemConfigBean mSystemConfigBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Each onCreate builds a new component, and with it a new
        // presenter for this fragment.
        DaggerGoodsListComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .goodsListPresenterModule(new GoodsListPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * A tab of a page with its own toolbar.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, which give the goods grid its card layout.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Binds mListDatas, the list the base class holds. This adapter is used here in place of
        // GoodsListAdapter, so it sets no condition-image listener.
        CommonAdapter<GoodsBean> adapter = new CommonAdapter<GoodsBean>(getContext(), R.layout.item_goods_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, GoodsBean goodsBean, int position) {
                holder.getTextView(R.id.tv_goods_title).setText(goodsBean.getTitle());
                // Price is in hundredths: price 1999 and score 50 pass 19.99 and 50 to the format,
                // together with the gold name from ConfigRepository.
                holder.getTextView(R.id.tv_goods_price).setText(getString(R.string.goods_detail_price_format, goodsBean.getPrice() / 100.0,
                        goodsBean.getScore(), ConfigRepository.getGoldName(getContext())));
                GoodsListAdapter.bindCover(holder, goodsBean);
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public Long getUserId() {
        // Null when there are no arguments or when the id was stored as null.
        return getArguments() == null ? null : (Long) getArguments().getSerializable(BUNDLE_USER_ID);
    }

    @Override
    public Long getCurrenCategoryId() {
        return mGoodsListType == null ? null : mGoodsListType.getId();
    }

    @Override
    public String getKeyWords() {
        // This list applies no keyword filter; getCollect likewise applies no collect filter.
        return null;
    }

    @Override
    public String getCollect() {
        return null;
    }

    /**
     * This grid shows no category bar, so category updates are dropped.
     */
    @Override
    public void updateGoodsCategories(List<GoodsCategoriesBean> data) {
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Uses the adapter position as the index into mListDatas, the list the adapter binds.
        GoodsDetailActivity.Companion.startGoodsDetailActivity(mActivity, mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
