package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CancelAuthorizedBean;
import com.evratix.thinksnsplus.data.beans.CheckSignedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.sign.SignOrUnSignBean;
import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean;
import com.evratix.thinksnsplus.modules.train.authorization.buy.bean.SearchUserBean;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;
import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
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
    /**
     * A user, with whether the caller follows them.
     */
    @GET("api/v2/users/{user}")
    Observable<UserInfoBean> getUserInfo(@Path("user") long userId);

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

    /**
     * The users the user follows, limit at offset.
     */
    @GET("api/v2/users/{user}/followings")
    Observable<List<UserInfoBean>> getUserFollowings(@Path("user") long userId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The people signed to the current user's organisation: type 1 students, 2 course consultants.
     */
    @GET("api/v2/train/signs")
    Observable<StudentListBean> getSignedStudentList(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * The user with this phone number, to sign to the current user's organisation.
     */
    @GET("api/v2/train/signs/find")
    Observable<UserInfoBean> getUserInfoByPhoneToSign(@Query("phone") String phone);

    /**
     * Invites the user to sign to the current user's organisation.
     */
    @POST("api/v2/train/signs")
    Observable<Object> signWithHim(@Body SignOrUnSignBean signOrUnSignBean);

    /**
     * The user is no longer signed to the current user's organisation as the type (1 student, 2 course consultant).
     */
    @DELETE("api/v2/train/signs/{user}")
    Observable<Object> unSignWithHim(@Path("user") long userId, @Query("type") int type);

    /**
     * The sign invitations the current user received.
     */
    @GET("api/v2/train/sign-invitations")
    Observable<List<StudentBeInvitedListBean>> getStudentBeInvitedList();

    /**
     * Accepts the organisation's invitation of this type.
     */
    @PUT("api/v2/train/sign-invitations/{company}/agree")
    Observable<Object> agreeBeSign(@Path("company") long companyId, @Query("type") long type);

    /**
     * Refuses the organisation's invitation of this type.
     */
    @PUT("api/v2/train/sign-invitations/{company}/refuse")
    Observable<Object> disAgreeBeSign(@Path("company") long companyId, @Query("type") long type);

    /**
     * The user whose phone number is phone, to push a buy link to.
     */
    @GET("api/v2/private-repository/search-user")
    Observable<SearchUserBean> getSearchUserForPushBy(@Query("phone") String phone);

    /**
     * Pushes the buy link of goods (type 1) or knowledge (type 2) to the user; the server's message.
     */
    @POST("api/v2/private-repository/buy-links")
    Observable<String> pushGoodsOrKnowledgeWithHe(@Query("user_id") long userId, @Query("type") int type,
                                                  @Query("entity_id") long entityId);

    /**
     * The buy links pushed to the current user.
     */
    @GET("api/v2/private-repository/buy-links")
    Observable<List<BuyLinkListBean>> getPushBuyLinkListForStudent();

    /**
     * The applications for authorization sent to the current user's organisation.
     */
    @GET("api/v2/private-repository/authorize-messages")
    Observable<List<VerifiedListBean>> getAuthorizedMessageList();

    @PATCH("api/v2/private-repository/authorize-messages/{id}/agree")
    Observable<Object> getAgreeAuthorized(@Path("id") int id);

    @PATCH("api/v2/private-repository/authorize-messages/{id}/refuse")
    Observable<Object> getRefusedAuthorized(@Path("id") Long id);

    /**
     * Withdraws an authorization given; the server's message.
     */
    @POST("api/v2/private-repository/cancel-authorize")
    Observable<Object> cancelGoodsOrKnowledgeAuthorized(@Body CancelAuthorizedBean bean);

    /**
     * The organisation with its employees.
     */
    @GET("api/v2/companies/{company}/employees")
    Observable<CompanyBean> getOrganEmployeeList(@Path("company") long companyId);

    /**
     * The current user's delivery addresses.
     */
    @GET("api/v2/mall/addresses")
    Observable<java.util.List<com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean>> getGoodsAddress();

    /**
     * Whether the current user is a student signed to an organisation.
     */
    @GET("api/v2/train/signs/check")
    Observable<CheckSignedBean> checkUserIsSigned();

    /**
     * The training schools (organisations) the current user is signed to as the type (1 a student).
     */
    @GET("api/v2/train/my-schools")
    Observable<List<MySchoolListBean>> getMySchoolList(@Query("type") int type);

    /**
     * The users signed to the same organisations as the current user: type "active" (most recently active first)
     * or "new" (latest signed first).
     */
    @GET("api/v2/train/classmates")
    Observable<List<UserInfoBean>> getMyClassMates(@Query("type") String type);

    /**
     * Users by a list kind ("recommends", "populars", "find-by-city", "latests"), limit at offset.
     */
    @GET("api/v2/user/{kind}")
    Observable<List<UserInfoBean>> getUsers(@Path("kind") String kind, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Names the user who invited the current one by that user's invite code.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/invite-code")
    Observable<Object> setUserInviteCode(@Field("code") String code);

    /**
     * Changes the current user's fields given (name, sex, location, city, intro; avatar and bg as file nodes); the user.
     */
    @PATCH("api/v2/user")
    Observable<UserInfoBean> updateUserInfo(@Body Map<String, Object> fields);

    /**
     * The tags a user may give themselves.
     */
    @GET("api/v2/user-tags")
    Observable<List<UserTagBean>> getAllTags();

    /**
     * The current user's tags become those named; the user.
     */
    @PUT("api/v2/user/tags")
    Observable<UserInfoBean> setUserTags(@Body Map<String, Object> tags);

    /**
     * Binds the phone or email (type "phone" or "email", the account) to the current user with the code sent to it,
     * setting the password; the user.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/{type}")
    Observable<UserInfoBean> bindAccount(@Path("type") String type, @Field("phone") String phone, @Field("email") String email,
                                         @Field("verifiable_code") String code, @Field("password") String password);
}
