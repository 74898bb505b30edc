/*
 * Declares the data-access contract for the shop: goods and their categories, orders, express
 * shipments and companies, private-library authorization, agents, amount statistics and goods
 * collection. Every method returns an rx Observable, so the result arrives only when a caller
 * subscribes. The companion constants are the codes used as default filter arguments and are also
 * available for callers to pass. Kotlin does not let an overriding method redeclare default
 * values, so the defaults written here hold for every implementation.
 */
package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.AuthorizedOrganListBean
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.AuthorizedAgentBean
import rx.Observable

/**
 * Callers depend on this interface rather than on a concrete repository, so any implementation can
 * be swapped in as long as it keeps these signatures and defaults.
 */
interface IShopRepository {

    fun getGoodsCategories(): Observable<List<GoodsCategoriesBean>>

    /**
     * With no arguments, this asks for the first page of DEFAULT_PAGE_SIZE goods. The sort is
     * topped goods first, then the most recently updated, and liked is set to check, which
     * requests per-goods like status without filtering. Pass GOODS_LIKE_TYPE_ONLY to keep only
     * liked goods. Every other filter is null by default, meaning it is not set.
     */
    fun getGoodsList(
            userId: Long? = null,
            categoryId: Long? = null,
            trashed: String? = null,
            keyword: String? = null,
            liked: String? = GOODS_LIKE_TYPE_CHECK,
            offset: Int? = null,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            order: String? = "topped_at desc, updated_at desc",
            minPrice: Int? = null,
            maxPrice: Int? = null,
            minScore: Int? = null,
            maxScore: Int? = null,
            hasFreight: Int? = null,
            type: Int? = null
    ): Observable<List<GoodsBean>>

    fun deleteGoodsById(commodityId: String): Observable<Any>

    fun createGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>

    fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>

    fun getGoodsById(commodityId: String): Observable<GoodsBean>

    /**
     * The role defaults to user and the payment status to success. Both trashed filters default to
     * without, so an unchanged call lists paid, non-trashed orders filtered by creation date. The
     * after parameter has no default, so every call must supply it, possibly as null. Because it
     * follows defaulted parameters, callers usually pass it by name.
     */
    fun getMyOrderList(
            role: String = ROLE_USER,
            userId: Long? = null,
            shopkeeperId: String? = null,
            userTrashed: String? = USER_TRASHED_WITHOUT,
            shopTrashed: String? = USER_TRASHED_WITHOUT,
            payStatus: String? = IShopRepository.PAY_STATUS_SUCCESS,
            commented: Int? = null,
            startDate: String? = null,
            endDate: String? = null,
            dateKey: String? = DATE_KEY_CREATED_AT,
            after: Long?,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            isAgent: Int? = null,
            agentId: Long? = null
    ): Observable<List<GoodsOrderBean>>

    fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean>

    fun getGoodsOrderSubtitles(goodsId: Long): Observable<List<UserInfoBean>>

    fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean>

    fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany>

    fun getExpressCompanies(
            isPopular: Int? = null,
            keyword: String? = null,
            offset: Long? = null,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            order: String? = null,
            page: String? = null
    ): Observable<List<ExpressCompany>>

    fun getExpressList(orderId: Long): Observable<List<ExpressInfoBean>>

    fun delExpress(expressId: Long?): Observable<Any>

    fun updExpress(
            expressId: Long?,
            companyId: Long? = null,
            number: String? = null,
            remark: String? = null
    ): Observable<ExpressInfoBean>

    fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean>

    fun getGoddsOrderById(orderId: Long?): Observable<GoodsOrderBean>

    /**
     * This is the only method whose Observable carries a nullable Any. The remark and deleted-flag
     * parameters are all optional, so a call can give just the order id.
     */
    fun deleteGoddsOrderById(
            orderId: Long?,
            userRemark: String? = null,
            shopRemark: String? = null,
            userDeleted: Int? = null,
            shopDeleted: Int? = null
    ): Observable<Any?>


    fun getOrganPrivateLibGoodsList(): Observable<List<GoodsBean>>

    fun getOrganPrivateLibAuthorizedOrganization(): Observable<AuthorizedOrganListBean>

    fun getSearchGoodsOrKnowledgeForAuthorization(goodsSN: String): Observable<SearchGoodsOrKnowledgeBean>

    fun getRequestAuthorization(type: Int, entityId: Int): Observable<Any>

    fun getPrivateLibAuthorizedGoodsList(applicantId: Long? = null, isAgent: Int?= null): Observable<List<GoodsBean>>

    /**
     * Has exactly the same parameters and defaults as getMyOrderList. The same filter values can
     * therefore be passed to both, for example to show an order page together with its totals.
     */
    fun requestAmountStatistics(
            role: String = ROLE_USER,
            userId: Long? = null,
            shopkeeperId: String? = null,
            userTrashed: String? = USER_TRASHED_WITHOUT,
            shopTrashed: String? = USER_TRASHED_WITHOUT,
            payStatus: String? = PAY_STATUS_SUCCESS,
            commented: Int? = null,
            startDate: String? = null,
            endDate: String? = null,
            dateKey: String? = DATE_KEY_CREATED_AT,
            after: Long?,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            isAgent: Int? = null,
            agentId: Long? = null
    ): Observable<List<AmountStatisticsBean>>

    fun getAgentList(page: Int, pageSize: Int, startTime: String, endTime: String): Observable<AuthorizedAgentBean>

    fun collectGoods(id: String): Observable<Any>

    fun uncollectGoods(id: String): Observable<Any>

    /**
     * The constants are shared by the default arguments above, so changing a value here changes
     * the default query of every caller that relies on it.
     */
    companion object {
        // 订单评论状态
        const val COMMENTED_NULL = 0 // 未评论
        const val COMMENTED_OK = 1  // 已评论
        //支付状态
        const val PAY_STATUS_FAIL = "0"     // 支付失败
        const val PAY_STATUS_WAIT = "1"     // 等待支付
        const val PAY_STATUS_SUCCESS = "2"  // 支付成功
        // 角色
        const val ROLE_ADMIN = "admin"          // 管理员
        const val ROLE_USER = "user"            // 用户
        const val ROLE_SHOPKEEPER = "shopkeeper"// 商家
        // 订单管理
        const val ORDER_SELF_MANAGEMENT = "self_management" // 自主管理
        const val ORDER_AGENT_MANAGEMENT = "agent" // 代理管理
        const val ORDER_AUTHORIZED_AGENT_MANAGEMENT = "authorized_agent" // 授权代理管理
        // 关联状态
        const val USER_TRASHED_WITHOUT = "without"  // 排除回收站
        const val USER_TRASHED_WITH = "with"        // 包含回收站
        const val USER_TRASHED_ONLY = "only"        // 仅回收站
        // 查询类型
        const val DATE_KEY_CREATED_AT = "created_at"  // 下单时间
        const val DATE_KEY_UPDATED_AT = "updated_at"  // 更新时间
        const val DATE_KEY_PAID_AT = "paid_at"  // 支付时间

        // The string only appears here and in USER_TRASHED_ONLY. Which one applies depends on the
        // parameter it is passed to, liked or a trashed filter.
        const val GOODS_LIKE_TYPE_CHECK = "check"           // 返回当前商品用户是否点赞数据
        const val GOODS_LIKE_TYPE_ONLY = "only"          // 筛选出点赞商品

    }


}
