/*
 * Lists earlier search keywords for one mode. newInstance stores the mode in the arguments, and
 * onCreate builds the search history component and injects this fragment. initData asks the
 * presenter for that mode's history. The presenter answers through showHistory, which fills a
 * LinearLayout with one TextView per keyword.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import java.util.List;

/**
 * The keywords searched before in the mode it is given, newest first.
 */
public class SearchHistoryFragment extends TSFragment<SearchHistoryContract.Presenter> implements SearchHistoryContract.View {

    public static final String BUNDLE_MODE = "mode";

    SearchHistoryPresenter presenter;

    public static SearchHistoryFragment newInstance(int mode) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SearchHistoryModule gets this fragment as the view; this runs in onCreate, which Android
        // calls before the fragment's view is created.
        SearchHistoryComponentImpl.newBuilder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .module(new SearchHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initData() {
        // With no arguments the mode falls back to 0.
        presenter.getSearchHistory(getArguments() == null ? 0 : getArguments().getInt(BUNDLE_MODE));
    }

    @Override
    public void showHistory(List<String> keywords) {
        LinearLayout list = requireView().findViewById(R.id.ll_search_history);
        // Clearing first makes each call replace the list rather than add to it, and an empty list
        // leaves it blank; requireView throws when there is no view.
        list.removeAllViews();
        for (String keyword : keywords) {
            TextView item = new TextView(mActivity);
            item.setText(keyword);
            list.addView(item);
        }
    }
}
