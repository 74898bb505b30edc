/*
 * Declares the knowledge-module HTTP API as a Retrofit interface. It covers listing and editing
 * knowledge items, their categories and chapters, orders on them, likes, reports, order-amount
 * statistics and private-repository lists. Retrofit builds the implementation from the
 * annotations, turning each argument into a path segment, query parameter, form field or request
 * body. Each method returns an RxJava Observable that emits the parsed response. The interface
 * holds no fields, so no method depends on another having been called first.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface KownledgeClient {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so callers pass null for
     * unused filters. For example, setting only offset 0 and limit 20 requests
     * "api/v2/knowledge?offset=0&limit=20". The order argument takes one of the column names
     * listed beside it.
     */
    @GET("api/v2/knowledge")
    Observable<List<KownledgeBean>> getKownledgeList(
            @Query("author_id") Long authorId,
            @Query("category_id") Long category_id,
            @Query("status") String status,
            @Query("keyword") String keyword,
            @Query("liked") String liked,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("order") String order, // 'updated_at','price','knowledges_count','all_paid_order_amount','self_paid_order_amount'
            @Query("type") Integer type );

    /**
     * The response stays an untyped Object, so the caller must inspect it.
     * ShopClient.checkUserCanSendKown calls the same path but reads the response into a typed
     * permission bean.
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<Object> getCanPublish(@Query("user_id") Integer userId);

    /**
     * This is a form-encoded POST. A null sort is dropped from the form, so the server applies its
     * default.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(
            @Field("name") String name,  // 必填项，分类名称
            @Field("sort") Integer sort);// 分类排序值，数字越大排位越后。默认为0

    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKownledgeCategories();

    /**
     * Retrofit URL-encodes the id into the path and rejects a null path value, so id must be
     * non-null.
     */
    @DELETE("api/v2/knowledge/categories/{id}")
    Observable<Object> delKownledgeCategory(@Path("id") String id);

    /**
     * 查看指定分类信息
     */
    @GET("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> getKownledgeCategorySingle(@Path("id") String id);

    /**
     * The module settings are parsed into KownledgeConfigBean, which is nested inside the shared
     * SystemConfigBean type.
     */
    @GET("api/v2/knowledge/configs")
    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfigs();

    /**
     * Null arguments are dropped from the form, so this PATCH can carry just the changed fields.
     * For example, a call with only name set sends a single name field.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> editKownledgeCategory(
            @Path("id") String id,
            @Field("name") String name,// 分类名称
            @Field("sort") Integer sort, // 分类排序值，数字越大排位越后。默认为0
            @Field(value = "deleted") Boolean deleted
    ); // 是否删除，true：删除
    // deleted 值为 true 时，会删除当前分类以及分类下的所有知识详情，即软删除知识详情。

    @FormUrlEncoded
    @POST("api/v2/knowledge/{id}/reports")
    Observable<ReportResultBean> reportKownledge(
            @Path("id") String id,
            @Field("reason") String reason);

    /**
     * Same request shape as reportKownledge, differing only in the chapters segment of the path.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/chapters/{id}/reports")
    Observable<ReportResultBean> reportChapter(
            @Path("id") String id,
            @Field("reason") String reason);

    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String id);

    /**
     * updateChapter and addChapter send the same SendChapterBean body. Update addresses one
     * chapter by id with PATCH, while add POSTs to the chapters collection.
     */
    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> updateChapter(
            @Path("id") String id,
            @Body SendChapterBean body);

    @POST("api/v2/knowledge/chapters")
    Observable<ChapterBean> addChapter(@Body SendChapterBean body);

    /**
     * Any of the four filters may be null to omit it from the query.
     */
    @GET("api/v2/knowledge/chapters")
    Observable<List<ChapterBean>> getChapterList(
            @Query("knowledge_id") Long knowledgeId,
            @Query("published") Integer published,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);

    /**
     * addKownledge and editKownledge send the same SendKownledgeBean body, and each emits a
     * KownledgeBean parsed from the response. Add POSTs to the collection; edit PATCHes the item
     * addressed by id.
     */
    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean body);

    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delKownledge(@Path("id") String id);

    /**
     * The with_extras argument fills the "with" query key. Either query argument may be null to
     * leave it out.
     */
    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledgeById(@Path("id") String id, @Query("with") String with_extras,
                                               @Query("with_chapters_count") Integer with_chapters_count);

    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String id,
                                           @Query("with") String with
                                           );

    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String id,@Body SendKownledgeBean body);
    /**
     * 知识库订单相关
     */
    @GET("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> getKownOrderById(@Path("id")Long id);

    /**
     * The sixteen filters use the same query keys, in the same order, as requestAmountStatistics.
     * This lets one set of filter values both list orders and fetch their amount totals. The
     * argument time fills the after key and types fills with, and null arguments are omitted.
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(
            @Query("role") String  role,
            @Query("user_id") Long user_id,
            @Query("author_id") Long author_id,
            @Query("user_trashed") String user_trashed,
            @Query("author_trashed") String author_trashed,
            @Query("knowledge_id") Integer knowledge_id,
            @Query("pay_status") String pay_status,
            @Query("commented") Integer commented,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("date_key") String date_key,
            @Query("after") Long time,
            @Query("limit") Integer limit,
            @Query("with") String types,
            @Query("is_agent") Integer is_agent,
            @Query("agent_id") Long agent_id);

    /**
     * Null fields are left out of the form. A call with only user_remark set therefore sends that
     * single field and leaves the other order fields out of the request.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownOrderById(@Path("id")Long id,
                                                @Field("user_remark") String user_remark,
                                                @Field("author_remark") String author_remark,
                                                @Field("user_deleted") Integer user_deleted,
                                                @Field("author_deleted") Integer author_deleted,
                                                @Field("last_read_cid") Integer last_read_cid);
    /**
     * 创建订单
     */
    @POST("api/v2/knowledge/orders")
    Observable<KownledgeOrderBean> createKownOrder(@Body CreateKownRequestBean body);



    /**
     * 知识库收藏
     */
    @PATCH("api/v2/knowledge/{id}/like")
    Observable<Object> collectKownledge(@Path("id") String id);

    /**
     * Shares the path with collectKownledge; only the HTTP verb tells them apart, PATCH there and
     * DELETE here.
     */
    @DELETE("api/v2/knowledge/{id}/like")
    Observable<Object> unCollectKownledge(@Path("id") String id);


    /**
     * exclude_purchased is a boxed Integer, so null omits it from the query.
     */
    @GET("api/v2/knowledge/count-convertible")
    Observable<CountConvertible> getCountConvertible(@Query("exclude_purchased") Integer exclude_purchased);


    /**
     * 获取多机构查询统计的订单金额
     *
     * @param role       USER：查询我的订单信息；AUTHOR:查询创作者的订单信息；ADMIN：查询所有订单信息（需要管理员权限）。默认为 USER
     * @param userId     订单中付款用户 ID
     * @param authorId   订单中创作者 ID
     * @param userTrash  订单在普通用户中是否删除。默认为 false，不含已删除数据；为 true，则显示全部数据
     * @param startDate  订单创建开始日期
     * @param endDate    订单创建结束日期
     * @param limit      每页的数目
     * @param idDsc      知识付费 ID
     * @param payStaus   订单支付状态。0：未支付，1：已支付
     * @param commented  订单是否被评价过
     * @param dataKey    知识库 订单日期 的字段名
     * @param trash      订单在创作者中是否删除。默认为 false，不含已删除数据；为 true，则显示全部数据
     * @param agent_id   代理商id
     * @param is_agent   是否是代理商
     */
    @GET("api/v2/knowledge/orders-amount-statistic")
    Observable<List<AmountStatisticsBean>> requestAmountStatistics(
            @Query("role") String role,
            @Query("user_id") Long userId,
            @Query("author_id") Long authorId,
            @Query("user_trashed") String userTrash,
            @Query("author_trashed") String trash,
            @Query("knowledge_id") Integer idDsc,
            @Query("pay_status") String payStaus,
            @Query("commented") Integer commented,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("date_key") String dataKey,
            @Query("after") Long after,
            @Query("limit") Integer limit,
            @Query("with") String with,
            @Query("is_agent") Integer is_agent,
            @Query("agent_id") Long agent_id);

    @GET("api/v2/private-repository/knowledge-list")
    Observable<List<KownledgeBean>> getPrivateLibKnowledgeList();

    /**
     * Returns the same element type as getPrivateLibKnowledgeList, but adds the applicant_id and
     * is_agent filters. Either filter may be null to omit it.
     */
    @GET("api/v2/private-repository/authorized-knowledge-list")
    Observable<List<KownledgeBean>> getPrivateLibAuthorizedKnowledgeList(
            @Query("applicant_id") Long id,
            @Query("is_agent") Integer is_agent);

}
