package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.mainv2.BannerBean;
import com.evratix.thinksnsplus.data.beans.mainv2.HomePageClassifyBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageEntity;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageListBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit endpoints of the home page, at the whole addresses the callers give.
 */
public interface HomePageClient {

    @GET
    Observable<BannerBean> getBannerData(@Url String url);

    @GET
    Observable<HomePageClassifyBean> getHomePageClassify(@Url String url);

    /**
     * One page of one category's recommended items; the body names the page, its size and the category.
     */
    @POST
    Observable<HomePageListBean> queryHomePageList(@Url String url, @Body HomePageEntity body);
}
