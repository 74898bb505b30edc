/*
 * Logs the user out by overwriting the saved login with null and then letting the settings view
 * carry out its own logout.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepository;

public class SettingsPresenter extends AppBasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    ServiceRepository repository;

    public SettingsPresenter(SettingsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loginOut() {
        // The stored login is replaced with null before the view is told, so the view reacts only
        // after that write.
        getAuthRepository().saveAuthBean(null);
        mRootView.loginOut();
    }
}
