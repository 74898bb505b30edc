/*
 * Lists authorized agents for a date range and opens a sales-order screen for the agent the user
 * taps. onCreate injects the presenter with this fragment as its view and reads the start and end
 * dates from the arguments, and every load and the click hand-off reuse those dates. Results come
 * back through the base list callbacks and through getAgentCount, which fills a header TextView
 * created in initView.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.Agent_list;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import javax.inject.Inject;

public class AuthorizedAgentListFragment extends TSListFragment<AuthorizedAgentListContract.Presenter, Agent_list> implements AuthorizedAgentListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    AuthorizedAgentListPresenter mAuthorizedAgentListPresenter;

    /**
     * These are the Bundle keys for the sales-order screen opened in onItemClick, and the two time
     * keys also name this fragment's own arguments.
     */
    public static String INTENT_START_TIME = "intent_start_time";
    public static String INTENT_END_TIME = "intent_end_time";
    public static String INTENT_AGENT_ID = "intent_agent_id";
    public static String INTENT_PAGE_TYPE = "intent_page_type";
    private String startTime;
    private String endTime;
    private TextView textView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // build() throws IllegalStateException unless both the module and the app component are
        // set, and inject then fills mAuthorizedAgentListPresenter.
        DaggerAuthorizedAgentListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .authorizedAgentListPresenterModule(new AuthorizedAgentListPresenterModule(this))
                .build()
                .inject(this);
        // getArguments() is read without a null check, so the fragment needs arguments. A missing
        // key gives an empty string, which is passed on unchanged to requests and to onItemClick.
        startTime = getArguments().getString(INTENT_START_TIME, "");
        endTime = getArguments().getString(INTENT_END_TIME, "");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // getAgentCount writes to this view, so initView must have run before the first count
        // arrives.
        textView = new TextView(mActivity);
        textView.setBackgroundColor(getColor(R.color.common_bg));
        // Padding order is left, top, right, bottom, which gives 15dp, 10dp, 0 and 15dp, each
        // converted to pixels.
        textView.setPadding(ConvertUtils.dp2px(mActivity,15),
                ConvertUtils.dp2px(mActivity,10),0,
                ConvertUtils.dp2px(mActivity,15));
        llWhenUseShow.addView(textView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // onItemClick reads mListDatas at the clicked position, so the adapter is built on that
        // same list.
        AuthorizedAgentListAdapter authorizedAgentListAdapter = new AuthorizedAgentListAdapter(
                mActivity, R.layout.item_authorized_agent_list, mListDatas,
                mPresenter
        );
        authorizedAgentListAdapter.setOnItemClickListener(this);
        return authorizedAgentListAdapter;
    }


    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        super.requestNetData(maxId, isLoadMore);
        // Asks for page 1 on refresh and the next page on load more, with DEFAULT_PAGE_DB_SIZE
        // rows, limited to the dates taken from the arguments.
        int page = isLoadMore ? getPage() : 1;
        mPresenter.requestNetData(maxId, isLoadMore, page, DEFAULT_PAGE_DB_SIZE,startTime,endTime);
    }

    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        super.requestCacheData(maxId, isLoadMore);
        // Cache loads always ask for page 1, and the presenter answers with a null list without
        // reading any storage.
        mPresenter.requestCacheData(maxId, isLoadMore, 1, DEFAULT_PAGE_DB_SIZE,startTime,endTime);
    }
    @Override
    protected String setCenterTitle() {
        return "授权代理商";
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Passes the same date range, the tapped row's applicant id and a fixed page type to
        // SaledOrderContainerActivity.
        Intent it = new Intent(getActivity(), SaledOrderContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_START_TIME, startTime);
        bundle.putString(INTENT_END_TIME, endTime);
        bundle.putLong(INTENT_AGENT_ID, mListDatas.get(position).getApplicant_id());
        bundle.putString(INTENT_PAGE_TYPE, "authorized_agent");
        it.putExtras(bundle);
        startActivity(it);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    public static AuthorizedAgentListFragment newInstance(Bundle args) {
        AuthorizedAgentListFragment fragment = new AuthorizedAgentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getAgentCount(int nums) {
        // For example, a count of 12 shows "共计 12 家".
        textView.setText("共计 " + nums + " 家");
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

}
