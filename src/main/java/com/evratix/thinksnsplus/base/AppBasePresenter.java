package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

/**
 * The app's presenter: the repositories every screen reaches, from the app component.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    protected final String TAG = getClass().getSimpleName();
    protected BaseDynamicRepository mBaseDynamicRepository;
    protected SystemRepository mSystemRepository;
    private UserInfoRepository mUserInfoRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
        mSystemRepository = AppApplication.Companion.getAppComponent().systemRepository();
    }

    public AuthRepository getAuthRepository() {
        return AppApplication.Companion.getAppComponent().authRepository();
    }

    public AllAdvertListBeanGreenDaoImpl getAllAdvertlistBeanGreenDao() {
        return AppApplication.Companion.getAppComponent().allAdvertListBeanGreenDao();
    }

    /**
     * A request that got no answer from the server: a network error.
     */
    protected void showErrorTip(Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }

    /**
     * A visitor who is not logged in is kept from what needs an account: true when the caller must stop.
     */
    public boolean handleTouristControl() {
        return !getAuthRepository().isLogin();
    }

    public UserInfoRepository getUserInfoRepository() {
        if (mUserInfoRepository == null) {
            mUserInfoRepository = new UserInfoRepository(AppApplication.Companion.getAppComponent().serviceManager());
        }
        return mUserInfoRepository;
    }

    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return new UserInfoBeanGreenDaoImpl(mContext);
    }

    /**
     * What the app calls its gold.
     */
    public String getGoldName() {
        return ConfigRepository.getGoldName(mContext);
    }

    /**
     * The site's settings as last kept on the device, or null.
     */
    public com.evratix.baseproject.base.SystemConfigBean getSystemConfigBean() {
        return mSystemRepository.getBootstrappersInfoFromLocal();
    }

    /**
     * Whether no one is logged in.
     */
    public boolean isTourist() {
        return AppApplication.getmCurrentLoginAuth() == null;
    }

    /**
     * An amount of the app's gold in fen, one gold being worth one fen.
     */
    public long currency2Fen(double currency) {
        return Math.round(currency);
    }
}
