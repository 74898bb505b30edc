package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints of the activities.
 */
public interface ActivitiesClient {

    /**
     * Null leaves a filter out.
     */
    @GET("api/v2/activities")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword,
                                                   @Query("category_id") Integer categoryId,
                                                   @Query("location") String location,
                                                   @Query("offset") Integer offset,
                                                   @Query("limit") Integer limit,
                                                   @Query("status") String status,
                                                   @Query("order") String order,
                                                   @Query("user_id") Integer userId);
}
