package com.evratix.baseproject.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen: pull to refresh loads the first page, reaching the end loads the next (pages counted from 1 by
 * {@link #getPage()}, and the paging cursor {@link #getMaxId(List)} after the last item), and an empty view tells
 * when there is nothing or loading failed (a tap on it reloads). Coming in, the list shows the presenter's cache,
 * and loads from the server when that is empty or {@link #isNeedRefreshDataWhenComeIn()}.
 */
public abstract class TSListFragment<P, T> extends TSFragment<P> implements ITSListView<T, P> {

    /** Items a page of the server holds. */
    public static final int DEFAULT_PAGE_SIZE = 15;
    /** Items a page of the device's cache holds. */
    public static final int DEFAULT_PAGE_DB_SIZE = 20;
    /** The paging cursor of the first page. */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    public static final int DEFAULT_PAGE = 1;

    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected RelativeLayout mRlListContainer;
    protected EmptyView mEmptyView;
    protected ViewGroup llWhenUseShow;
    protected RecyclerView.Adapter mAdapter;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    protected RecyclerView.LayoutManager layoutManager;

    private int mPage = DEFAULT_PAGE;
    private boolean mEmptyViewVisiable = true;
    private boolean mLayzLoadPending;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected void initView(View rootView) {
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        llWhenUseShow = rootView.findViewById(R.id.ll_when_use_show);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        layzLoadEmptyView();

        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRvList.addItemDecoration(itemDecoration);
        }
        mRvList.setHasFixedSize(sethasFixedSize());
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);

        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        mRefreshlayout.setOnRefreshListener(this::onRefresh);
        mRefreshlayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initData() {
        if (!autoLoadInitData()) {
            return;
        }
        if (isLayzLoad() && !getUserVisibleHint()) {
            mLayzLoadPending = true;
            return;
        }
        if (isNeedRefreshDataWhenComeIn()) {
            startRefrsh();
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /**
     * Sets up the empty view: its image, and a tap on it reloads.
     */
    protected void layzLoadEmptyView() {
        if (setEmptView() != 0) {
            mEmptyView.setErrorImag(setEmptView());
        }
        mEmptyView.setOnClickListener(v -> onEmptyViewClick());
    }

    /**
     * The image shown when the list is empty; 0 keeps the default one.
     */
    protected int setEmptView() {
        return 0;
    }

    protected void onEmptyViewClick() {
        startRefrsh();
    }

    /**
     * Whether the empty view shows when the list has nothing.
     */
    protected void setEmptyViewVisiable(boolean visiable) {
        mEmptyViewVisiable = visiable;
        if (!visiable) {
            mEmptyView.setErrorState(EmptyView.STATE_HIDE_LAYOUT);
        }
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        final int spacing = (int) getItemDecorationSpacing();
        if (spacing <= 0) {
            return null;
        }
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        };
    }

    /**
     * The space in pixels below each item, none by default.
     */
    protected float getItemDecorationSpacing() {
        return 0;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * Whether the first load starts by itself once the screen is set up.
     */
    protected boolean autoLoadInitData() {
        return true;
    }

    /**
     * Whether the first load waits until the page is shown to the user.
     */
    protected boolean isLayzLoad() {
        return false;
    }

    /**
     * The colour behind the list's end.
     */
    protected void setLoadMorNodataTipBackground(int colorRes) {
        mRlListContainer.setBackgroundResource(colorRes);
    }

    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * Whether an empty cache is followed by a load from the server.
     */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether a reload shows the pull-to-refresh spinner.
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private ITSListPresenter<T> listPresenter() {
        return (ITSListPresenter<T>) mPresenter;
    }

    protected void requestNetData(Long maxId, boolean isLoadMore) {
        listPresenter().requestNetData(maxId, isLoadMore);
    }

    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        listPresenter().requestCacheData(maxId, isLoadMore);
    }

    /**
     * The paging cursor after the given items: the last one's, for items that page by id.
     */
    protected Long getMaxId(List<T> data) {
        if (!data.isEmpty() && data.get(data.size() - 1) instanceof BaseListBean) {
            Long maxId = ((BaseListBean) data.get(data.size() - 1)).getMaxId();
            if (maxId != null) {
                return maxId;
            }
        }
        return DEFAULT_PAGE_MAX_ID;
    }

    /**
     * Pull to refresh: the first page.
     */
    protected void onRefresh(RefreshLayout refreshLayout) {
        mPage = DEFAULT_PAGE;
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    /**
     * The end reached: the next page.
     */
    protected void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        requestNetData(getMaxId(mListDatas), true);
    }

    /**
     * Loads the first page from the server, with the spinner when refresh is on.
     */
    @Override
    public void startRefrsh() {
        if (isRefreshEnable() && isNeedRefreshAnimation() && mRefreshlayout.autoRefresh()) {
            return;
        }
        onRefresh(mRefreshlayout);
    }

    /**
     * Loads the first page after the given delay in milliseconds.
     */
    protected void autoRefresh(int delayMs) {
        mRefreshlayout.postDelayed(this::startRefrsh, delayMs);
    }

    protected void getNewDataFromNet() {
        onRefresh(mRefreshlayout);
    }

    /**
     * Loads the first page from the server again, without the refresh spinner.
     */
    public void refreshDataWithNoAnimation() {
        getNewDataFromNet();
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore, true);
        if (data == null) {
            data = new ArrayList<>();
        }
        if (!isLoadMore) {
            mListDatas.clear();
        } else if (data.isEmpty()) {
            // No next page: the next load-more asks for the same page again.
            mPage--;
            showNoMoreData();
        }
        mListDatas.addAll(data);
        if (!data.isEmpty()) {
            listPresenter().insertOrUpdateData(data, isLoadMore);
        }
        refreshData();
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        if (data == null || data.isEmpty()) {
            if (!isLoadMore && isNeedRequestNetDataWhenCacheDataNull()) {
                startRefrsh();
            }
            return;
        }
        if (!isLoadMore) {
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore, false);
        if (isLoadMore) {
            mPage--;
        } else if (mListDatas.isEmpty() && mEmptyViewVisiable) {
            mEmptyView.setErrorState(EmptyView.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Ends the spinner of the refresh or load-more that answered.
     */
    protected void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /**
     * Told when a load-more found no more items; whether the list shows a tip for it (none here).
     */
    protected boolean showNoMoreData() {
        return false;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        if (mEmptyViewVisiable) {
            mEmptyView.setErrorState(mListDatas.isEmpty() ? EmptyView.STATE_NODATA : EmptyView.STATE_HIDE_LAYOUT);
        }
    }

    @Override
    public void refreshData(List<T> datas) {
        mListDatas.clear();
        mListDatas.addAll(datas);
        refreshData();
    }

    @Override
    public void refreshRangeData(int startPosition, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeChanged(startPosition + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }

    @Override
    public void refreshData(int position) {
        mHeaderAndFooterWrapper.notifyItemChanged(position + mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeInserted(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }

    @Override
    public void showStickyHtmlMessage(String html) {
        showStickyMessage(Html.fromHtml(html).toString());
    }

    @Override
    public void showStickyMessage(String message) {
        showSnackLoadingMessage(message);
    }

    @Override
    public void hideStickyMessage() {
        dismissSnackBar();
    }

    @Override
    public void setPage(int page) {
        mPage = page;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter != null) {
            listPresenter().setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser && mLayzLoadPending) {
            mLayzLoadPending = false;
            initData();
        }
    }
}
