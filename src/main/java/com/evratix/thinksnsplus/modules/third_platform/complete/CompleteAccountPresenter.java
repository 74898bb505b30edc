/*
 * Finishes sign-up for a third-party login. checkNameAndRegister rejects an empty or overlong name
 * with a snack-bar message; otherwise it shows a loading message and calls registerByThird on the
 * user-info repository. The call is registered through addSubscrebe, and its result arrives in one
 * of three callbacks. On success the snack bar closes and the AuthBean goes to the view's
 * registerSuccess; a server failure shows its message, and any other error goes to showErrorTip.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository2;

import javax.inject.Inject;

/**
 * Checks the name and registers the account for the third-party identity; the login is kept by the repository.
 */
public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {

    /**
     * Longest name accepted, counted in chars by String.length(); it also fills the placeholder in
     * the too-long message.
     */
    private static final int NAME_MAX_LENGTH = 12;

    UserInfoRepository2 userInfoRepository;
    AuthRepository authRepository;
    AccountBeanGreenDaoImpl accountBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkNameAndRegister(String provider, String accessToken, String name) {
        // isEmpty is true for both null and "", so a missing name never reaches the length check
        // below.
        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.name_input_hint));
            return;
        }
        // Example: with the limit 12, a 12-character name goes on to registration and a
        // 13-character one stops here.
        if (name.length() > NAME_MAX_LENGTH) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.name_too_long, NAME_MAX_LENGTH));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.complete_account_doing));
        addSubscrebe(userInfoRepository.registerByThird(provider, accessToken, name).subscribe(new BaseSubscriber<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                // The loading message is cleared only on success; the failure paths replace it
                // with an error message.
                mRootView.dismissSnackBar();
                mRootView.registerSuccess(data);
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
}
