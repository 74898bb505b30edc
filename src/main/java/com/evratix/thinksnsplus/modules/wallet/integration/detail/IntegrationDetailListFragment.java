package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The bills of the user's gold, of {@link #getBillType()}: what each was for, when, and the amount earned (+) or spent
 * (-). The rules line sits above the list. The first load starts through {@link #loadData()}, once the fragment has
 * its view (and, lazily loaded, is shown); the subclass gives the fragment its presenter there.
 */
public abstract class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, IntegrationDetailBean>
        implements IntegrationDetailContract.View {

    protected TextView mTvRule;

    private boolean mDataLoaded;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvRule = new TextView(mActivity);
        mTvRule.setText(getString(R.string.integration_rule_format, ConfigRepository.getGoldName(mActivity)));
        llWhenUseShow.addView(mTvRule);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<IntegrationDetailBean>(getContext(), R.layout.item_integration_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, IntegrationDetailBean bill, int position) {
                holder.setText(R.id.tv_title, bill.getTitle());
                holder.setText(R.id.tv_time, bill.getCreated_at());
                holder.setText(R.id.tv_amount, (bill.getAction() == 1 ? "+" : "-") + bill.getAmount());
            }
        };
    }

    /**
     * The first load, once the presenter is there.
     */
    @Override
    protected void initData() {
        if (mPresenter != null) {
            startRefrsh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLoadData();
    }

    private void checkLoadData() {
        if (!mDataLoaded && getView() != null && (!isLayzLoad() || getUserVisibleHint())) {
            mDataLoaded = true;
            loadData();
        }
    }

    /**
     * Gives the fragment its presenter and starts the first load.
     */
    protected abstract void loadData();

    @Override
    public Integer getBillType() {
        return null;
    }
}
