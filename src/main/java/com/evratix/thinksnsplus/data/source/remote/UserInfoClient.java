package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints about users.
 */
public interface UserInfoClient {

    /**
     * The logged-in user.
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * The users ranked by the gold they earned, with the caller's place.
     *
     * @param startTime days back the period starts, null for since ever
     * @param cityCode  only the users of this city, or null
     * @param endTime   days back the period ends, null for now
     */
    @GET("api/v2/user/ranks")
    Observable<UserRankContainerBean> getUserRank(@Query("start_time") String startTime, @Query("city_code") String cityCode,
                                                  @Query("end_time") String endTime);

    /**
     * The current user follows the user.
     */
    @PUT("api/v2/user/followings/{user}")
    Observable<Object> followUser(@Path("user") long userId);

    /**
     * The current user no longer follows the user.
     */
    @DELETE("api/v2/user/followings/{user}")
    Observable<Object> unFollowUser(@Path("user") long userId);
}
