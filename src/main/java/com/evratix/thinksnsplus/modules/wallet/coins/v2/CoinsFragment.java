package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.coins.DaggerMineCoinsComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsModule;
import com.evratix.thinksnsplus.widget.popwindow.CircleCoinsWithdrawPopWindwow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.simple.eventbus.Subscriber;

/**
 * The user's gold, on a screen of its own (MineCoinsActivity) or as the home page's earn-gold tab (no back arrow
 * there): MineCoinsFragment's balance, recharge, withdrawal, rules and bills, pulled down to load the balance and
 * the shown bills again, as after a withdrawal.
 */
public class CoinsFragment extends MineCoinsFragment {

    private static final String BUNDLE_IS_HOME_TAB = "bundle_is_home_tab";

    private SmartRefreshLayout mSrlCoins;

    /**
     * @param isHomeTab whether the fragment is the home page's earn-gold tab
     */
    public static CoinsFragment newInstance(Boolean isHomeTab) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_HOME_TAB, isHomeTab);
        CoinsFragment fragment = new CoinsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerMineCoinsComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .mineCoinsModule(new MineCoinsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_coins;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments().getBoolean(BUNDLE_IS_HOME_TAB)) {
            rootView.findViewById(R.id.tv_toolbar_left).setVisibility(View.GONE);
        }
        mSrlCoins = rootView.findViewById(R.id.srl_coins);
        mSrlCoins.setEnableLoadMore(false);
        mSrlCoins.setOnRefreshListener(layout -> {
            mPresenter.updateUserInfo();
            ((RefreshListener) mFragmentList.get(mVpFragment.getCurrentItem())).onRefresh();
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A withdrawal the server took: the balance and the shown bills load again.
     */
    @Subscriber(tag = CircleCoinsWithdrawPopWindwow.EVENT_WITHDRAWN)
    public void onWithdrawn(String amount) {
        mSrlCoins.autoRefresh();
    }

    /**
     * Ends the pull-down refresh once the shown bills have answered.
     */
    public void finishRefresh() {
        mSrlCoins.finishRefresh();
    }

    /**
     * A page of bills, loaded again when the page is pulled down.
     */
    public interface RefreshListener {
        void onRefresh();
    }
}
