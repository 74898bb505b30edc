package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Settings: log out.
 */
public interface SettingsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The login is gone: on to the login screen.
         */
        void loginOut();
    }

    interface Presenter {
        /**
         * Forgets the kept login.
         */
        void loginOut();
    }
}
