package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * Completing an account for a third-party identity: the user's name, then the server registers the account and
 * binds the identity to it.
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The account is registered and the user logged in.
         */
        void registerSuccess(AuthBean authBean);
    }

    interface Presenter {

        void checkNameAndRegister(String provider, String accessToken, String name);
    }
}
