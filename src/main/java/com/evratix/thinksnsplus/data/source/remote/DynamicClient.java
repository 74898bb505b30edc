package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints of the dynamics (feeds), their likes, collections and the users kept away from them.
 */
public interface DynamicClient {

    /**
     * A feed, newest first, those before the id after (null for the first page); a comment list's feed is of the
     * goods or course source_id.
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListV2(@Query("type") String type, @Query("after") Long after,
                                                          @Query("limit") Integer limit, @Query("source_id") Long sourceId);

    /**
     * Sends a dynamic: feed_content, images (file nodes) and what it is tied to (commodity_id and mall_order_id,
     * knowledge_id, mLetter).
     */
    @POST("api/v2/feeds")
    Observable<DynamicDetailBean> sendDynamic(@Body Map<String, Object> dynamic);

    @PUT("api/v2/feeds/{feed}/like")
    Observable<Object> likeDynamic(@Path("feed") long feedId);

    @DELETE("api/v2/feeds/{feed}/like")
    Observable<Object> unLikeDynamic(@Path("feed") long feedId);

    @PUT("api/v2/feeds/{feed}/collection")
    Observable<Object> collectDynamic(@Path("feed") long feedId);

    @DELETE("api/v2/feeds/{feed}/collection")
    Observable<Object> unCollectDynamic(@Path("feed") long feedId);

    @DELETE("api/v2/feeds/{feed}")
    Observable<Object> deleteDynamic(@Path("feed") long feedId);

    @PUT("api/v2/user/blacks/{user}")
    Observable<Object> addToBlackList(@Path("user") long userId);

    @DELETE("api/v2/user/blacks/{user}")
    Observable<Object> removeBlackList(@Path("user") long userId);

    /**
     * An administrator keeps the user from the site.
     */
    @PUT("api/v2/manage/disabled-users/{user}")
    Observable<Object> disableUser(@Path("user") long userId);

    /**
     * The question's asker adopts the answer.
     */
    @PUT("api/v2/questions/{question}/adoptions/{answer}")
    Observable<Object> adoptAnswer(@Path("question") long questionId, @Path("answer") long answerId);

    /**
     * A dynamic's comments, newest first, those before the id after (null for the first page).
     */
    @GET("api/v2/feeds/{feed}/comments")
    Observable<List<DynamicCommentBean>> getDynamicComments(@Path("feed") long feedId, @Query("after") Long after,
                                                            @Query("limit") Integer limit);

    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/comments")
    Observable<DynamicCommentBean> sendDynamicComment(@Path("feed") long feedId, @Field("comment_content") String content);

    /**
     * A feed as getDynamicListV2, only the dynamics with a video when video is 1, less those of the ids exclude
     * (comma separated).
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicList(@Query("type") String type, @Query("video") Integer video,
                                                       @Query("after") Long after, @Query("limit") Integer limit,
                                                       @Query("source_id") Long sourceId, @Query("exclude") String exclude);

    /**
     * Rewards the dynamic with amount of the caller's gold.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/new-rewards")
    Observable<Object> rewardDynamic(@Path("feed") long feedId, @Field("amount") int amount);

    /**
     * Rewards the circle with amount of the caller's gold.
     */
    @FormUrlEncoded
    @POST("api/v2/groups/{group}/new-rewards")
    Observable<Object> rewardCircle(@Path("group") long groupId, @Field("amount") int amount);

    /**
     * An administrator puts the dynamic into the feed types (comma separated ids).
     */
    @FormUrlEncoded
    @PUT("api/v2/feeds/{feed}/categories")
    Observable<Object> pushFeedToCategory(@Path("feed") long feedId, @Field("categories") String categories);

    @PUT("api/v2/groups/{group}/follow")
    Observable<Object> followCircle(@Path("group") long groupId);

    @DELETE("api/v2/groups/{group}/follow")
    Observable<Object> unFollowCircle(@Path("group") long groupId);
}
