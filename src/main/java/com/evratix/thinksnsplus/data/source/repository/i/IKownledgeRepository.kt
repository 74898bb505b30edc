package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import rx.Observable

/**
 * Defaults declared here bind every implementation, since Kotlin forbids an override from
 * redeclaring them. To change a default, edit it here. Java callers see no defaults and must pass
 * every argument. Course and chapter lists page by offset and limit, while order lists and amount
 * statistics page by an after value together with dateKey.
 */
interface IKownledgeRepository {


    /**
     * 获取课程配置信息
     */
    fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean>


    /**
     * 获取课程分组列表
     */
    fun getKnowledgeCategories(): Observable<List<KownCategorysBean>>

    /**
     * 新增课程分组
     *
     * @param name 课程分组名称
     * @param sort 排序字段
     */
    fun addKownledgeCategoty(name: String, sort: Int? = null): Observable<KownCategorysBean>

    /**
     * 修改课程分组状态
     *
     * @param categoryId 课程分组编号
     * @param name       课程分组名称
     * @param sort       排序字段
     * @param deleted    是否在回收站
     */
    fun editKownledgeCategory(categoryId: String, name: String? = null, sort: Int? = null, deleted: Boolean? = null): Observable<KownCategorysBean>

    /**
     * 查询课程分组详情
     *
     * @param categoryId 课程分组编号
     */
    fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean>

    /**
     * 删除课程分组
     *
     * @param categoryId 课程分组编号
     */
    fun delKownledgeCategory(categoryId: String): Observable<Any>


    /*******************kownledge**************************************/

    /**
     * 分页查询课程标签
     *
     * @param authorId  内容作者编号
     * @param categoryId  課程分組Id
     * @param status 课程状态
     * @param keyword   搜索关键字
     * @param liked     筛选当前用户收藏/喜欢的课程 check / only
     * @param offset    偏移量
     * @param limit     每页最大数
     * @param order 排序方式
     */
    fun getKownledgeList(authorId: Long? = null, categoryId: Long? = null, status: String? = null,
                         keyword: String? = null, liked: String? = GOODS_LIKE_TYPE_CHECK,
                         offset: Int? = null, limit: Int? = DEFAULT_PAGE_SIZE,
                         order: String? = "topped_at desc, updated_at desc",
                         type: Int? = null
    ): Observable<List<KownledgeBean>>


    /**
     * 获取课程标签（具体包含哪个分类的标签，需要传对应的参数）
     */
    fun getOrganPrivateLibKnowledgeList(): Observable<List<KownledgeBean>>

    /**
     * 获取已授权的私有库课程标签
     */
    fun getPrivateLibAuthorizedKnowledgeList(applicantId: Long? = null, isAgent: Int? = null): Observable<List<KownledgeBean>>


    /**
     * 查询课程详情
     *
     * @param kownledgeId 课程编号
     */
    fun getKownledgeById(kownledgeId: String,
                         withExtras:String?=null,
                         withChaptersCount:Int?=null): Observable<KownledgeBean>

    /**
     * 新增课程标签
     *
     * @param sendKownledgeBean Request
     */
    fun addKownledge(sendKownledgeBean:SendKownledgeBean): Observable<KownledgeBean>

    /**
     * @desc 编辑课程标签
     */
    fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean):Observable<KownledgeBean>

    /**
     * 删除课程标签
     *
     * @param kownledgeId 课程编号
     */
    fun delKownledge(kownledgeId: String): Observable<Any>

    /**
     * 喜欢课程
     *
     * @param kownledgeId 课程编号
     */
    fun collectKownledge(kownledgeId: String): Observable<Any>

    /**
     * 取消喜欢课程
     *
     * @param kownledgeId 课程编号
     */
    fun unCollectKownledge(kownledgeId: String):Observable<Any>



    /*****************************kownledgeOrder********************************************/

    /**
     * 根据Id查询订单
     *
     * @param orderId 订单Id
     */
    fun getKownOrderById(orderId:Long?): Observable<KownledgeOrderBean>

    /**
     * 获取课程标签订单列表
     *
     * @param role     角色
     * @param userId   客户用户编号
     * @param authorId 作者用户编号
     * @param userTrashed   客户端是否已经删除 默认为without
     * @param authorTrashed 作者是否已经删除 默认为without
     * @param kownledgeId   课程编号
     * @param payStatus     支付状态
     * @param commented     是否已评价
     * @param startDate     开始时间
     * @param endDate       截止时间
     * @param dateKey   分页记录标识键名, 默认 created_at
     */
    fun getMyKownOrderList(role: String = ROLE_USER, userId: Long? = null, authorId: Long? = null,
                           userTrashed: String? = USER_TRASHED_WITHOUT, authorTrashed: String? = USER_TRASHED_WITHOUT,
                           kownledgeId: Int? = null, payStatus: String? = PAY_STATUS_SUCCESS, commented: Int? = null,
                           startDate: String? = null, endDate: String? = null, dateKey: String? = DATE_KEY_CREATED_AT,
                           after: Long? = null, limit: Int? = DEFAULT_PAGE_SIZE, withExtras: String? = null, isAgent: Int? = null, agentId: Long? = null): Observable<List<KownledgeOrderBean>>



    /**
     * This has no filter arguments or defaults. Everything the new order needs travels in the
     * request bean.
     */
    fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean>

    /**
     *
     * 可提现接口
     */
    fun getCanPublish(userId: Int): Observable<Any>


    /**
     * 更新订单数据
     *
     * @param orderId        订单Id
     * @param userRemark     用户备注
     * @param authorRemark   作者备注
     * @param userDeleted    是否删除用户   0：否，1, 是
     * @param authorDeleted  是否删除作者  0：否，1, 是
     * @param lastReadCid    最近一次阅读章节记录
     */
    fun updateKownOrderById(orderId: Long, userRemark: String? = null, authorRemark: String? = null,
                            userDeleted:Int? = null, authorDeleted:Int? = null, lastReadCid: Int? = null): Observable<KownledgeOrderBean>



    /*****结算单模块*****************************************结算单模块*/

    /**
     *获取结算单汇总统计
     *
     */
    fun requestAmountStatistics(role: String = ROLE_USER, userId: Long? = null, authorId: Long? = null,
                                userTrashed: String? = USER_TRASHED_WITHOUT, authorTrashed: String? = USER_TRASHED_WITHOUT,
                                kownledgeId: Int? = null, payStatus: String? = PAY_STATUS_SUCCESS, commented: Int? = null,
                                startDate: String? = null, endDate: String? = null, dateKey: String? = DATE_KEY_CREATED_AT,
                                after: Long? = null, limit: Int? = DEFAULT_PAGE_SIZE, withExtras: String? = null, isAgent: Int? = null, agentId: Long? = null): Observable<List<AmountStatisticsBean>>


    /**
     * 获取课程标签统计
     *
     * @param excludePurchased    Exclude paid articles 1:是 0:否
     */
    fun getCountConvertible(excludePurchased: Int): Observable<CountConvertible>



    /*****************************章节模块**************************************************/

    /**
     * 获得单个章节信息
     *
     * @param with 类型 (content 内容)
     */
    fun getChapterById(chapterId: String, with: String? = null): Observable<ChapterBean>

    /**
     * 更新单个章节信息
     *
     */
    fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean>

    /**
     * 删除单个章节信息
     *
     */
    fun delChapter(chapterId: String): Observable<Any>

    /**
     * 获得关联课程标签Id下章节列表
     */
    fun getChapters(kownledgeId: Long?=null, published: Int?=null, offset: Int?=null, limit: Int?= DEFAULT_PAGE_SIZE): Observable<List<ChapterBean>>

    /**
     * 创建章节
     *
     */
    fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean>



    /********静态参数******************************************静态参数*******************/
    companion object {
        // 支付状态
        const val PAY_STATUS_WAIT = "1"
        // This is the default payStatus for getMyKownOrderList and requestAmountStatistics. Both
        // list only successful orders unless a caller passes another status or null. The values
        // are digit strings, not ints, and the numeric order of WAIT, SUCCESS and FAIL differs
        // from the order they are written in.
        const val PAY_STATUS_SUCCESS = "2"
        const val PAY_STATUS_FAIL = "0"

        //commented  状态
        const val COMMENTED_OK = 1
        // The commented argument is an Int?. Null sets no commented filter, while this value asks
        // for orders without a comment. Do not use the two interchangeably.
        const val COMMENTED_NULL = 0

        // These name the field given as dateKey, the paging key that the after argument goes with.
        // DATE_KEY_CREATED_AT is the default for both order methods.
        const val DATE_KEY_PAID_AT = "paid_at"
        const val DATE_KEY_CREATED_AT = "created_at"
        const val DATE_KEY_UPDATED_AT = "updated_at"

        // role 角色
        const val ROLE_USER = "user"
        // ROLE_USER is the default role for the order list and amount statistics. Callers acting
        // as author or admin must pass the role explicitly.
        const val ROLE_AUTHOR = "author"
        const val ROLE_ADMIN = "admin"

        //课程所属赞  值类型 string (only= 仅查看我的; check=查看全部,我是否喜欢, 默认为check)
        const val GOODS_LIKE_TYPE_CHECK = "check"
        // GOODS_LIKE_TYPE_CHECK is the default liked value in getKownledgeList, so a plain call
        // lists every course with the like flag. Only this value narrows the list to liked
        // courses.
        const val GOODS_LIKE_TYPE_ONLY = "only"

        //课程是否被删除
        const val USER_TRASHED_ONLY = "only"
        // The same three values serve both userTrashed and authorTrashed, and both default to
        // USER_TRASHED_WITHOUT. USER_TRASHED_ONLY has the same text as GOODS_LIKE_TYPE_ONLY, but
        // it belongs to a different argument.
        const val USER_TRASHED_WITH = "with"
        const val USER_TRASHED_WITHOUT = "without"
    }
}
