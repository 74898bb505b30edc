/*
 * Presenter for the main home fragment that supplies banner adverts, banner data and the homepage
 * classification list to the view. getBannerAdvert reads synchronously from the local advert
 * store. getBannerData and getHomePageClassifyList start network requests through the inherited
 * dynamic repository and hand each result to a view callback on success or failure. Each request
 * subscription is registered with addSubscrebe. The repository and the store are filled by member
 * injection after construction, so these methods must not run before that injection completes.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import android.util.Log;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.mainv2.BannerBean;
import com.evratix.thinksnsplus.data.beans.mainv2.HomePageClassifyBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class MotifyMainPresenter extends AppBasePresenter<MotifyMainContract.View>
        implements MotifyMainContract.Presenter {
    /**
     * Local store of cached advert lists, injected as a field rather than through the constructor.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public MotifyMainPresenter(MotifyMainContract.View rootView) {
        super(rootView);
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert() {
        AllAdverListBean allAdvertListBean = mAllAdvertListBeanGreenDao.getAllAdvertBean();
        // When no advert bean is cached, an empty mutable list is returned instead, so callers
        // need no null check for that case.
        if (allAdvertListBean == null) {
            return new ArrayList<>();
        }
        return allAdvertListBean.getMRealAdvertListBeen();
    }

    @Override
    public void getBannerData() {

        // The endpoint URL is the configured app domain with the "banner/queryBanner" path
        // appended.
        addSubscrebe(mBaseDynamicRepository.getBannerData(ApiConfig.APP_DOMAIN + "banner/queryBanner")
                .subscribe(new BaseSubscriber<BannerBean>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        // The base failure handling runs first; then the message is logged and
                        // passed to the view's getHomePageClassifyFailed callback.
                        super.onFailure(message, code);
                        Log.e("message error","" + message);
                        mRootView.getHomePageClassifyFailed(message);
                    }

                    @Override
                    protected void onSuccess(BannerBean data) {
                        mRootView.getBannerDataSuccess(data);
                    }
                }));
    }

    @Override
    public void getHomePageClassifyList() {
        // Uses the same request pattern as getBannerData, against the
        // "recommend-type/queryCommendType" path appended to the app domain.
        addSubscrebe(mBaseDynamicRepository.getHomePageClassify(ApiConfig.APP_DOMAIN + "recommend-type/queryCommendType")
                .subscribe(new BaseSubscriber<HomePageClassifyBean>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.getHomePageClassifyFailed(message);
                    }

                    @Override
                    protected void onSuccess(HomePageClassifyBean data) {
                        mRootView.getHomePageClassifySuccess(data);
                    }
                }));
    }
}
