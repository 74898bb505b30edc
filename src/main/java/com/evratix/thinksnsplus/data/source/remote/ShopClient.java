/*
 * Declares the mall HTTP API as a Retrofit interface. It covers commodities and their categories,
 * publishing permission checks, orders, likes, reports, express records and courier companies,
 * order-amount statistics, private-repository authorisation and an agent list. Each method maps to
 * one request and returns an RxJava Observable of the parsed response. Boxed arguments that are
 * null are left out of queries and forms, while primitive int parameters are always sent. The two
 * constants supply the values for the has_freight filter of getGoodsList.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsOrKownPermissionBean;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.AuthorizedOrganListBean;
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean;
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.AuthorizedAgentBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ShopClient {
    /**
     * Interface constants are implicitly public static final. They are the values 0 and 1 for
     * getGoodsList's has_freight query. In that method the argument size fills the offset key and
     * max_id fills limit, so a first page of 20 is size 0, max_id 20.
     */
    int GOODS_LIST_FREIGHT_NO = 0;
    int GOODS_LIST_FREIGHT_HAS =1;
    /**
     * 商品相关
     * @param userID 查看用户 ID
     * @param categoryID 商品分类 id
     * @param has_freight 0 或 1，表示无运费或有运费
     */
    @GET("api/v2/mall/commodities")
    Observable<List<GoodsBean>> getGoodsList(
            @Query("user_id") Long userID,
            @Query("category_id") Long categoryID,
            @Query("trashed") String idDsc,
            @Query("keyword") String keyword,
            @Query("liked") String liked,
            @Query("offset") final Integer size,
            @Query("limit") final Integer max_id,
            @Query("order") String order,
            @Query("min_price") final Integer min_price,   //最低价格
            @Query("max_price") final Integer max_price, //最高价格
            @Query("min_score") final Integer min_score, //最低评分
            @Query("max_score") final Integer max_score, //最高评分
            @Query("has_freight") final Integer has_freight,
            @Query("type") final Integer type);

    /**
     * 判断用户是否可以开店/发布商品
     */
    @GET("api/v2/mall/commodity/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendGoods(@Query("user_id") Long id);

    /**
     * createGoods and updateGoods send the same SendGoodsDataBean body. Create POSTs to the
     * collection, while update PATCHes the commodity addressed by id.
     */
    @POST("api/v2/mall/commodities")
    Observable<GoodsBean> createGoods(@Body SendGoodsDataBean body);

    /**
     * Retrofit URL-encodes commodity_id into the path and rejects null.
     */
    @GET("api/v2/mall/commodities/{commodity_id}")
    Observable<GoodsBean> getGoodsById(@Path("commodity_id") String commodity_id);

    @GET("api/v2/mall/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    @PATCH("api/v2/mall/commodities/{id}")
    Observable<GoodsBean> updateGoods(@Path("id") String id,@Body SendGoodsDataBean data);

    @DELETE("api/v2/mall/commodities/{commodity_id}")
    Observable<Object> deleteGoodsById(@Path("commodity_id") String id);

    /**
     * Order methods take a Long id, unlike the String ids used for commodities. Retrofit converts
     * the number to text in the path.
     */
    @GET("api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> getGoddsOrderById(@Path("id") Long id);

    /**
     * Null fields are dropped from the form, so a call with only shop_remark set sends just that
     * field. The response is left as an untyped Object.
     */
    @FormUrlEncoded
    @PATCH("api/v2/mall/orders/{id}")
    Observable<Object> updateGoddsOrderById(
            @Path("id") Long id,
            @Field("user_remark") String user_remark,
            @Field("shop_remark") String shop_remark,
            @Field("user_deleted") Integer user_deleted,
            @Field("shop_deleted") Integer shop_deleted);

    @POST("api/v2/mall/orders")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean orderData);

    /**
     * The fourteen filters use the same query keys, in the same order, as requestAmountStatistics
     * below. The argument time fills the after key.
     */
    @GET("api/v2/mall/orders")
    Observable<List<GoodsOrderBean>> getMyOrderList(
            @Query("role") String  role,
            @Query("user_id") Long user_id,
            @Query("shopkeeper_id") String shopkeeper_id,
            @Query("user_trashed") String user_trashed,
            @Query("shop_trashed") String shop_trashed,
            @Query("pay_status") String pay_status,
            @Query("commented") Integer commented,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("date_key") String date_key,
            @Query("after") Long time,
            @Query("limit") Integer limit,
            @Query("is_agent") Integer is_agent,
            @Query("agent_id") Long agent_id);

    @GET("api/v2/mall/commodities/{id}/orders-subtitles")
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(@Path("id")Long id);

    /**
     * Liking here uses PUT, while the knowledge module uses PATCH. uncollectGoods sends DELETE to
     * the same path.
     */
    @PUT("api/v2/mall/commodities/{id}/like")
    Observable<Object>  collectGoods(@Path("id") String id);

    @DELETE("api/v2/mall/commodities/{id}/like")
    Observable<Object> uncollectGoods(@Path("id") String id);

    /**
     * There is no form encoding, so reason is written as the whole request body by the configured
     * converter. KownledgeClient.reportKownledge instead sends it as a reason form field.
     */
    @POST("api/v2/mall/commodities/{id}/report")
    Observable<ReportResultBean> reportGoods(@Path("id") String id,@Body String reason);

    /**
     * Lists the express records of one order, addressed by the order id. getSingleExpress,
     * delExpress and updExpress address a record by its own id instead.
     */
    @GET("api/v2/mall/orders/{id}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(@Path("id") Long id);

    @GET("api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") Long id);

    @DELETE("api/v2/mall/expresses/{id}")
    Observable<Object> delExpress(@Path("id") Long id);

    /**
     * Null fields are dropped from the form, so only the changed express details need to be
     * passed.
     */
    @FormUrlEncoded
    @PATCH("api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> updExpress(
            @Path("id") Long id,
            @Field("company_id") Long company_id,
            @Field("number") String number,
            @Field("remark") String remark);

    @POST("api/v2/mall/expresses")
    Observable<ExpressInfoBean> addExpress(@Body SendExpressBean bean);

    @GET("api/v2/kd100/companies/{id}")
    Observable<ExpressCompany> getSingleExpressCompany(@Path("id") Long id);

    /**
     * All six filters are boxed and may be null to omit them. Note that offset is a Long while
     * page is a String.
     */
    @GET("api/v2/kd100/companies")
    Observable<List<ExpressCompany>> getExpressCompnies(
            @Query("is_popular") Integer is_popular,
            @Query("keyword") String keyword,
            @Query("offset") Long offset,
            @Query("limit") Integer limit,
            @Query("order") String order,
            @Query("page") String page);

    /**
     * 获取多机构查询统计的订单金额
     */
    @GET("api/v2/mall/orders-amount-statistic")
    Observable<List<AmountStatisticsBean>> requestAmountStatistics(
            @Query("role") String role,
            @Query("user_id") Long userId,
            @Query("shopkeeper_id") String shopkeeperId,
            @Query("user_trashed") String userTrash,
            @Query("shop_trashed") String trash,
            @Query("pay_status") String payStaus,
            @Query("commented") Integer commented,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("date_key") String dataKey,
            @Query("after") Long after,
            @Query("limit") Integer limit,
            @Query("is_agent") Integer is_agent,
            @Query("agent_id") Long agent_id);

    /**
     * Same endpoint as KownledgeClient.getCanPublish, but parsed into
     * SendGoodsOrKownPermissionBean, the type checkUserCanSendGoods also returns.
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendKown(@Query("user_id")Long user_id);


    /**
     * This POST has no body; type and entity_id travel in the URL query. As primitive ints they
     * are always sent, including 0.
     */
    @POST("api/v2/private-repository/apply-authorize")
    Observable<Object> getRequestAuthorization(
            @Query("type") int type,
            @Query("entity_id") int entity_id);

    /**
     * sn is the only query key; a null sn omits it.
     */
    @GET("api/v2/private-repository/search")
    Observable<SearchGoodsOrKnowledgeBean> getSearchGoodsOrKnowledgeAuthorization(@Query("sn") String sn);

    @GET("api/v2/private-repository/authorized-company-list")
    Observable<AuthorizedOrganListBean> getPrivateLibAuthorizedOrganList();


    @GET("api/v2/private-repository/commodity-list")
    Observable<List<GoodsBean>> getPrivateLibGoodsList();

    /**
     * Mirrors getPrivateLibAuthorizedKnowledgeList for commodities. Either filter may be null to
     * leave it out.
     */
    @GET("api/v2/private-repository/authorized-commodity-list")
    Observable<List<GoodsBean>> getPrivateLibAuthorizedGoodsList(
            @Query("applicant_id") Long id,
            @Query("is_agent") Integer is_agent);
    /**
     * page and page_size are primitive ints and are always sent. start_time and end_time may be
     * null to omit them. Unlike the other list calls, this emits a single AuthorizedAgentBean
     * rather than a List.
     */
    @GET("api/v2/order-agent/agent-list")
    Observable<AuthorizedAgentBean> getAgentList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("start_time") String start_time,
            @Query("end_time") String end_time);

}
