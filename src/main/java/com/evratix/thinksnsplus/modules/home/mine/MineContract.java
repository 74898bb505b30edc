package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The mine tab: the logged-in user's card and the entries to their own things.
 */
public interface MineContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the user's name, signature, certification, fans and follows.
         */
        void setUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter {
        /**
         * Shows the user kept on the device, then the user as the server has them (kept on the device too).
         */
        void getUserInfo();
    }
}
