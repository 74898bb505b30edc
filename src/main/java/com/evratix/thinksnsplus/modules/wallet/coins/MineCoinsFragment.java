/*
 * Shows the user's gold coin balance with a toolbar, recharge and withdraw buttons, and a view
 * pager of two bill lists. Most actions call the presenter's checkIntegrationConfig with a numeric
 * tag, and the presenter answers through integrationConfigCallBack, which uses that same tag to
 * choose the next screen. The balance and the loading state arrive through updateBalance and
 * handleLoading, and user info is refreshed on every onResume. initView reads the gold name from
 * the presenter and reuses it in the toolbar, the account label, the rules title and the withdraw
 * popup.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.widget.popwindow.CircleCoinsWithdrawPopWindwow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * @Describtion 会员币，使用之前 ViewPagerFragment 实现
 */
public class MineCoinsFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter> implements MineIntegrationContract.View {

    @BindView(com.zycx.video.R.id.tv_toolbar_center)
    TextView mTvToolbarCenter;
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    TextView mTvToolbarLeft;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_account_unit)
    TextView mTvAccountUnit;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;

    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;

    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;

    @BindView(R.id.tv_mine_money)
    TextView mTvMineMoney;

    /**
     * Kept so that onDestroyView can dismiss the popup; it stays null until withdraw is first
     * tapped.
     */
    private CircleCoinsWithdrawPopWindwow withdrawPop;

    /**
     * 金币名称
     */
    private String goldName;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MineCoinsFragment newInstance() {
        Bundle bundle = new Bundle();
        MineCoinsFragment fragment = new MineCoinsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 右边展示文字
     *
     * @return
     */
    @Override
    protected String setRightTitle() {
        // goldName is null until initView assigns it, and initView sets the right-hand text from
        // this value only after that assignment.
        return getString(R.string.integration_rule_format, goldName);
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.ico_titile_rules;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Draws the rules icon to the left of the right-hand toolbar text, with a small gap.
        mTvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(setRightImg(), 0, 0, 0);
        mTvToolbarRight.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.spacing_small_3dp));

        mTvToolbarCenter.setTextColor(Color.BLACK);
        // mPresenter has to be injected before this point, because every label set below needs the
        // gold name it returns.
        goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.my_integration_name, goldName));
        mTvAccountUnit.setText(getString(R.string.current_integraiton_format, goldName));
        mTvToolbarLeft.setCompoundDrawables(UIUtils.getCompoundDrawables(mActivity, R.mipmap.topbar_back), null, null, null);
        mTvToolbarRight.setOnClickListener(this::onRightClicked);
        mTvToolbarRight.setText(setRightTitle());
        mTvToolbarRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        mTvToolbarRight.setTextColor(getColor(R.color.important_for_content));
        mTvToolbarLeft.setOnClickListener(this::onLeftClicked);
        // throttleFirst drops further taps within one second of the first one, and bindToLifecycle
        // ends both subscriptions with the fragment's lifecycle.
        RxView.clicks(mTvRecharge).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::onRechargeClicked);
        RxView.clicks(mTvWithdraw).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::onWithdrawClicked);
        adjustToolbarForStatusBar();
    }

    private void onRightClicked(View view) {
        setRightClick();
    }

    private void onLeftClicked(View view) {
        setLeftClick();
    }

    private void onRechargeClicked(Void view) {
        // Tag 1 asks the presenter for the config, and the callback then opens the recharge screen
        // with that config under the key data.
        mPresenter.checkIntegrationConfig(1, true);
    }

    private void onWithdrawClicked(Void view) {
        // Withdraw does not go through the presenter; it opens the local popup directly instead of
        // taking the tag 2 callback route.
        showWithdrawPop();
    }

    /**
     * When the status bar is used, the toolbar turns transparent and is pushed down by the status
     * bar height; the cast requires the toolbar's parent to be a LinearLayout.
     */
    private void adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            mToolbar.setBackgroundResource(android.R.color.transparent);
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            l.topMargin = DeviceUtils.getStatuBarHeight(mActivity);
        }
    }

    @Override
    protected void initViewPager(View rootView) {
        super.initViewPager(rootView);
        // Hides the pager toolbar's left image and makes the tab indicator span the full tab
        // width.
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setIndicatorMatchWidth(true);
        mTsvToolbar.setIndicatorMode(0);
    }

    @Override
    protected void setRightClick() {
        super.setRightClick();
        // MineCoinsPresenter handles tag 4 itself when a dynamic repository is present; otherwise
        // the parent presenter's handling applies, and a callback with tag 4 opens the rules
        // screen with no task list.
        mPresenter.checkIntegrationConfig(4, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tip runs on a later main-thread message, and only when the presenter reports that it
        // is needed and the view exists.
        if (mPresenter.checkIsNeedTipPop() && getView() != null) {
            getView().post(() -> showTipPop());
        }
    }

    /**
     * 显示提示 pop
     */
    private void showTipPop() {
        // Requests tag 3 without showing the current balance; integrationConfigCallBack takes no
        // action for tag 3.
        mPresenter.checkIntegrationConfig(3, false);
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the recharge, withdraw and detail
        // screens this fragment opens.
        mPresenter.updateUserInfo();
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        // The first title takes the gold name from ConfigRepository, and the rest come from
        // reward_array; titles and pages are paired by position.
        String firstTitle = getString(R.string.erarn_gold_fromat, ConfigRepository.getGoldName(getContext().getApplicationContext()));
        titles.add(firstTitle);
        titles.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.reward_array)));
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        // Pages are created only once per fragment instance, so later calls return the same list:
        // type 1 first, then type -1.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(CoinsDetailFragment.newInstance(1));
            mFragmentList.add(CoinsDetailFragment.newInstance(-1));
        }
        return mFragmentList;
    }

    /*******************************************************************************************************************************************************************/
    /**************************************************************************************目标view层需要实现的接口************************************************************/
    /*******************************************************************************************************************************************************************/

    @Override
    public void updateBalance(long money) {
        // The balance is shown as a plain decimal number, for example 1500 becomes "1500".
        mTvMineMoney.setText(String.valueOf(money));
    }

    @Override
    public void handleLoading(boolean isLoading) {
        if (isLoading) {
            showLeftTopLoading();
        } else {
            hideLeftTopLoading();
        }
    }

    @Override
    protected void showLeftTopLoading() {
        // The refresh image's drawable has to be an AnimationDrawable, otherwise this cast and the
        // one in hideLeftTopLoading throw ClassCastException.
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    protected void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_coins;
    }

    @Override
    public void integrationConfigCallBack(@NotNull SystemConfigBean.IntegrationConfigBean config, int tag) {
        Bundle bundle = new Bundle();
        // Routing by tag: 0 opens the detail screen with the key config, 1 opens recharge and 2
        // opens withdrawals with the key data, 3 does nothing, and 4 opens the rules screen with
        // no task list; any other tag only logs a warning.
        switch (tag) {
            case 0:
                bundle.putSerializable("config", config);
                startActivityWithBundle(bundle, IntegrationDetailActivity.class);
                break;
            case 1:
                bundle.putSerializable("data", config);
                startActivityWithBundle(bundle, IntegrationRechargeActivity.class);
                break;
            case 2:
                bundle.putSerializable("data", config);
                startActivityWithBundle(bundle, IntegrationWithdrawalsActivity.class);
                break;
            case 3:
                break;
            case 4:
                openRuleActivity();
                break;
            default:
                LogUtils.w(" tag : " + tag + " not support !");
                break;
        }
    }

    /**
     * 显示金币提现界面
     */
    private void showWithdrawPop() {
        String gold_name = goldName;
        // A new popup is built on each call, with an empty URL, the gold name and a background
        // alpha of 0.8.
        withdrawPop = CircleCoinsWithdrawPopWindwow.builder()
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .bindUrl("")
                .bindName(gold_name)
                .backgroundAlpha(0.8f)
                .build();
        withdrawPop.show();
    }

    private void startActivityWithBundle(Bundle bundle, Class<?> clazz) {
        try { // 预防 bundle 携带过多，内存流异常
            // Any exception from building or starting the intent ends in the data-too-large
            // message rather than a crash.
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    private void openRuleActivity() {
        // Passing null starts the rules screen without a task list, unlike the presenter's tag 4
        // path, which supplies one.
        CoinsObtainRuleActivity.start(mActivity, null);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the parent tears down the view, so it is closed while the
        // fragment's view still exists.
        dismissPop(withdrawPop);
        super.onDestroyView();
    }
}
