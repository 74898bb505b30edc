/*
 * Drives the user's gold screen. checkIntegrationConfig fetches the gold's settings and hands them
 * to the view with the caller's tag, loading the balance as well when asked. updateUserInfo
 * fetches the current user, stores it in the saved auth data and shows its integration as the
 * balance. checkIsNeedTipPop answers true the first time it is called. Every request is added
 * through addSubscrebe, and its result goes to mRootView.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;

import javax.inject.Inject;

/**
 * The user's gold: the balance as the server has it, and the gold's settings handed to the view for each action.
 */
public class MineIntegrationPresenter extends AppBasePresenter<MineIntegrationContract.View> implements MineIntegrationContract.Presenter {

    private static final String SHAREPREFERENCE_TAG_INTEGRATION_TIP = "integration_tip_shown";

    public DynamicRepository mDynamicRepository;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean isShowCurrentIntegration) {
        // The balance request starts before the settings request, and the two answer
        // independently, so their callbacks can arrive in either order.
        if (isShowCurrentIntegration) {
            updateUserInfo();
        }
        addSubscrebe(getUserInfoRepository().getIntegrationConfig()
                .subscribe(new BaseSubscriber<SystemConfigBean.IntegrationConfigBean>() {
                    @Override
                    protected void onSuccess(SystemConfigBean.IntegrationConfigBean data) {
                        // The tag is passed through unchanged, so the view knows which action
                        // asked for these settings.
                        mRootView.integrationConfigCallBack(data, tag);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public boolean checkIsNeedTipPop() {
        // Any stored value counts as shown. The first call saves true and returns true, and later
        // calls return false while that preference stays, so the tip shows on the first visit
        // only.
        if (SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_INTEGRATION_TIP) != null) {
            return false;
        }
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_INTEGRATION_TIP, true);
        return true;
    }

    @Override
    public void updateUserInfo() {
        mRootView.handleLoading(true);
        // The loading mark is cleared after the request completes or fails, because
        // doAfterTerminate runs in both cases.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .doAfterTerminate(() -> mRootView.handleLoading(false))
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        AuthBean authBean = getAuthRepository().getAuthBean();
                        // Without saved auth data the balance is still shown, but nothing is
                        // stored.
                        if (authBean != null) {
                            authBean.setUser(data);
                            getAuthRepository().saveAuthBean(authBean);
                        }
                        mRootView.updateBalance(data.getIntegration());
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
