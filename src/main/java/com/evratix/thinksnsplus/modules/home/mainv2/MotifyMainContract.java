/*
 * Defines the home page's view and presenter pair. The presenter's load methods return nothing,
 * while the view exposes callbacks for the classify result or failure and for banner data.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.mainv2.BannerBean;
import com.evratix.thinksnsplus.data.beans.mainv2.HomePageClassifyBean;

import java.util.List;

public interface MotifyMainContract {

    interface View extends IBaseView<MotifyMainContract.Presenter> {
        /**
         * Only the classify request has a failure callback; banner data has a success callback
         * alone.
         */
        void getHomePageClassifyFailed(String meg);

        void getHomePageClassifySuccess(HomePageClassifyBean data);

        void getBannerDataSuccess(BannerBean data);

    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * 获取首页所有模块
         */
        void getHomePageClassifyList();

        void getBannerData();

        /**
         * Unlike the two load methods, this one returns its list directly to the caller.
         */
        List<RealAdvertListBean> getBannerAdvert();

    }

}
