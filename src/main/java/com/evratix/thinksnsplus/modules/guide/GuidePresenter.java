/*
 * Decides where the guide screen sends the user, and reads boot adverts and bootstrap
 * configuration from local storage. checkLogin routes by login state and how complete the profile
 * is. getBootAdvert and getAdvert only read locally cached data and make no network call.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.text.TextUtils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import java.util.List;

import javax.inject.Inject;

public class GuidePresenter extends AppBasePresenter<GuideContract.View>
        implements GuideContract.Presenter {
    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkLogin() {

        // Routing, traced: not logged in goes to LoginActivity. Logged in with a user lacking a
        // phone opens BindPhoneActivity. Otherwise, an empty location or a null avatar goes to
        // LoginActivity, and anything else goes to HomeActivity.
        if (getAuthRepository().isLogin()) {
            // 用户还处于登录状态
            if (getAuthRepository().getAuthBean().getUser() != null && TextUtils.isEmpty(getAuthRepository().getAuthBean().getUser().getPhone())) {
                // 跳转到绑定界面，一下次进入 App 都会跳转到绑定，直到绑定成功
                BindPhoneActivity.start(mRootView.getCurrentActivity());
                // BindPhoneActivity has already been started from the current activity, so the
                // view gets null instead of a target class.
                mRootView.startActivity(null);
            } else {
                if ((getAuthRepository().getAuthBean().getUser() != null && TextUtils.isEmpty(getAuthRepository().getAuthBean().getUser().getLocation()))
                        || getAuthRepository().getAuthBean().getUser().getAvatar() == null) {
                    mRootView.startActivity(LoginActivity.class);
                } else {
                    mRootView.startActivity(HomeActivity.class);
                }
            }
        } else {
            // 去登录
            mRootView.startActivity(LoginActivity.class);
        }
    }

    @Override
    public void initConfig() {

    }

    @Override
    public List<RealAdvertListBean> getBootAdvert() {
        AllAdverListBean allAdverListBean = getAllAdvertlistBeanGreenDao().getBootAdvert();
        // Returns the list only when the record exists and its list is non-empty. A missing
        // record, a null or empty list, or an exception while reading all return null, so callers
        // must check for null.
        if (allAdverListBean != null) {
            try {
                if (allAdverListBean.getMRealAdvertListBeen() != null &&
                        !allAdverListBean.getMRealAdvertListBeen().isEmpty()) {
                    return allAdverListBean.getMRealAdvertListBeen();
                }
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    @Override
    public SystemConfigBean getAdvert() {
        return mSystemRepository.getBootstrappersInfoFromLocal();
    }

}
