package com.evratix.thinksnsplus.modules.guide;

import android.app.Activity;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * The launch screen: a splash, then on to where the login state leads.
 */
public interface GuideContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Leaves the launch screen for the given screen; null only leaves it.
         */
        void startActivity(Class aClass);

        Activity getCurrentActivity();
    }

    interface Presenter {

        void checkLogin();

        void initConfig();

        /**
         * The boot screen's adverts kept on the device, or null when there are none.
         */
        List<RealAdvertListBean> getBootAdvert();

        SystemConfigBean getAdvert();
    }
}
