/*
 * Implements IShopRepository by forwarding each call to the ShopClient taken from the injected
 * ServiceManager, then applying the private io() extension. Goods, orders, express shipments,
 * private-library authorization, agent lists and amount statistics all follow that same path: the
 * arguments pass unchanged to shopClient, and the resulting Observable is rescheduled. The class
 * keeps no state besides the client reference. The one call that changes the result type,
 * deleteGoddsOrderById, maps to Any? before rescheduling. The extra getGoodsList overload maps the
 * list screens' parameter names onto the full fourteen-argument query.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import com.evratix.thinksnsplus.data.source.repository.i.IShopRepository
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.AuthorizedOrganListBean
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.AuthorizedAgentBean
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The shop's remote calls: each is made on the io scheduler and answered on the main thread.
 */
class ShopRepository @Inject constructor(serviceManager: ServiceManager) : IShopRepository {

    /**
     * Read once at construction. Every method below goes through this single reference, so a later
     * change to serviceManager.shopClient is not seen by this repository.
     */
    private val shopClient: ShopClient = serviceManager.shopClient

    /**
     * Shared by every call in the class. subscribeOn moves the upstream request onto the io pool,
     * and observeOn delivers onNext, onError and onCompleted on the main looper, so subscribers
     * may update views directly.
     */
    private fun <T> Observable<T>.io(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getGoodsCategories(): Observable<List<GoodsCategoriesBean>> = shopClient.goodsCategories.io()

    /**
     * Every filter is nullable and handed to the client in the same order, so a null is left to
     * the client to handle. Swapping two same-typed arguments here, such as minPrice and maxPrice,
     * would compile but query the wrong bounds. The list-screen overload below lands here: a call
     * with only name = x arrives with keyword = x, liked = GOODS_LIKE_TYPE_CHECK, and every other
     * argument null.
     */
    override fun getGoodsList(userId: Long?, categoryId: Long?, trashed: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?,
                              minPrice: Int?, maxPrice: Int?, minScore: Int?, maxScore: Int?, hasFreight: Int?, type: Int?): Observable<List<GoodsBean>> =
            shopClient.getGoodsList(userId, categoryId, trashed, keyword, liked, offset, limit, order, minPrice, maxPrice, minScore, maxScore, hasFreight, type).io()

    /**
     * The goods list as the shop's list screens ask for it: name is the keyword and collect the liked filter (null
     * keeps the default "check"). The server's list has no query for enable, specialtype or status, so those are not sent.
     */
    fun getGoodsList(userId: Long? = null, categoryId: Long? = null, name: String? = null, collect: String? = null, offset: Int? = null, limit: Int? = null,
                     order: String? = null, specialtype: Int? = null, status: Int? = null, type: Int? = null, enable: Int? = null): Observable<List<GoodsBean>> =
            getGoodsList(userId = userId, categoryId = categoryId, keyword = name, liked = collect ?: IShopRepository.GOODS_LIKE_TYPE_CHECK,
                    offset = offset, limit = limit, order = order, type = type)

    /**
     * Deletion yields an untyped Observable<Any>, so a subscriber can act only on success or
     * error.
     */
    override fun deleteGoodsById(commodityId: String): Observable<Any> = shopClient.deleteGoodsById(commodityId).io()

    override fun createGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> = shopClient.createGoods(sendGoodsDataBean).io()

    /**
     * The goods changed are the bean's goodsId.
     */
    override fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> =
            shopClient.updateGoods(sendGoodsDataBean.goodsId.toString(), sendGoodsDataBean).io()

    override fun getGoodsById(commodityId: String): Observable<GoodsBean> = shopClient.getGoodsById(commodityId).io()

    /**
     * Shares its fourteen parameters, in the same order, with requestAmountStatistics. role is the
     * only one that is not nullable; every other filter may be null and is forwarded unchanged.
     * Paging uses after and limit rather than an offset.
     */
    override fun getMyOrderList(role: String, userId: Long?, shopkeeperId: String?, userTrashed: String?, shopTrashed: String?, payStatus: String?, commented: Int?,
                                startDate: String?, endDate: String?, dateKey: String?, after: Long?, limit: Int?, isAgent: Int?, agentId: Long?): Observable<List<GoodsOrderBean>> =
            shopClient.getMyOrderList(role, userId, shopkeeperId, userTrashed, shopTrashed, payStatus, commented, startDate, endDate, dateKey, after, limit, isAgent, agentId).io()

    override fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean> = shopClient.getSingleExpress(expressId).io()

    override fun getGoodsOrderSubtitles(goodsId: Long): Observable<List<UserInfoBean>> = shopClient.getGoodsOrderSubtitles(goodsId).io()

    /**
     * The request bean is nullable here, and a null is passed straight to the client without a
     * check in this class.
     */
    override fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean> = shopClient.createGoodsOrder(creatOrderRequestBean).io()

    override fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany> = shopClient.getSingleExpressCompany(companyId).io()

    /**
     * offset is a Long while limit is an Int. These and page go to the client's getExpressCompnies
     * exactly as received, in the same order.
     */
    override fun getExpressCompanies(isPopular: Int?, keyword: String?, offset: Long?, limit: Int?, order: String?, page: String?): Observable<List<ExpressCompany>> =
            shopClient.getExpressCompnies(isPopular, keyword, offset, limit, order, page).io()

    /**
     * Lists the express records of one order. addExpress, updExpress and delExpress below act on a
     * single record, and each forwards its arguments unchanged.
     */
    override fun getExpressList(orderId: Long): Observable<List<ExpressInfoBean>> = shopClient.getExpressList(orderId).io()

    override fun delExpress(expressId: Long?): Observable<Any> = shopClient.delExpress(expressId).io()

    override fun updExpress(expressId: Long?, companyId: Long?, number: String?, remark: String?): Observable<ExpressInfoBean> =
            shopClient.updExpress(expressId, companyId, number, remark).io()

    override fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> = shopClient.addExpress(sendExpressBean).io()

    /**
     * Fetches one order by its nullable id. The matching deleteGoddsOrderById below goes through
     * the client's update call rather than a separate delete call.
     */
    override fun getGoddsOrderById(orderId: Long?): Observable<GoodsOrderBean> = shopClient.getGoddsOrderById(orderId).io()

    /**
     * Passes the remarks and the userDeleted and shopDeleted flags to the client's update call, so
     * the effect depends on the flags the caller sets. The map only widens the element type to
     * Any?, so the result matches the interface's Observable<Any?>.
     */
    override fun deleteGoddsOrderById(orderId: Long?, userRemark: String?, shopRemark: String?, userDeleted: Int?, shopDeleted: Int?): Observable<Any?> =
            shopClient.updateGoddsOrderById(orderId, userRemark, shopRemark, userDeleted, shopDeleted).map { it as Any? }.io()

    override fun getOrganPrivateLibGoodsList(): Observable<List<GoodsBean>> = shopClient.privateLibGoodsList.io()

    override fun getOrganPrivateLibAuthorizedOrganization(): Observable<AuthorizedOrganListBean> = shopClient.privateLibAuthorizedOrganList.io()

    override fun getSearchGoodsOrKnowledgeForAuthorization(goodsSN: String): Observable<SearchGoodsOrKnowledgeBean> =
            shopClient.getSearchGoodsOrKnowledgeAuthorization(goodsSN).io()

    /**
     * type and entityId are non-null Ints and are sent as given.
     */
    override fun getRequestAuthorization(type: Int, entityId: Int): Observable<Any> = shopClient.getRequestAuthorization(type, entityId).io()

    override fun getPrivateLibAuthorizedGoodsList(applicantId: Long?, isAgent: Int?): Observable<List<GoodsBean>> =
            shopClient.getPrivateLibAuthorizedGoodsList(applicantId, isAgent).io()

    /**
     * Takes exactly the same arguments as getMyOrderList, but calls the client's statistics
     * request and yields a list of AmountStatisticsBean.
     */
    override fun requestAmountStatistics(role: String, userId: Long?, shopkeeperId: String?, userTrashed: String?, shopTrashed: String?, payStatus: String?, commented: Int?,
                                         startDate: String?, endDate: String?, dateKey: String?, after: Long?, limit: Int?, isAgent: Int?, agentId: Long?): Observable<List<AmountStatisticsBean>> =
            shopClient.requestAmountStatistics(role, userId, shopkeeperId, userTrashed, shopTrashed, payStatus, commented, startDate, endDate, dateKey, after, limit, isAgent, agentId).io()

    /**
     * Unlike the order queries, all four arguments are non-null here, so a page, a page size and
     * both ends of the time window must always be supplied.
     */
    override fun getAgentList(page: Int, pageSize: Int, startTime: String, endTime: String): Observable<AuthorizedAgentBean> =
            shopClient.getAgentList(page, pageSize, startTime, endTime).io()

    /**
     * collectGoods and uncollectGoods take the same id and differ only in the client call. The
     * repository keeps no collected state, so the caller chooses which of the two to send.
     */
    override fun collectGoods(id: String): Observable<Any> = shopClient.collectGoods(id).io()

    override fun uncollectGoods(id: String): Observable<Any> = shopClient.uncollectGoods(id).io()
}
