/*
 * Exposes the knowledge-library operations behind IKownledgeRepository by forwarding each call,
 * with its arguments unchanged, to the KownledgeClient taken from ServiceManager. Every method
 * wraps the client's Observable with the same pair of schedulers: subscription to the client's
 * stream happens on the RxJava io scheduler, and items, errors and completion are delivered on the
 * Android main thread. The only state is the single client reference, so the methods do not depend
 * on one another and need no calling order. The scheduler switches take effect only once a caller
 * subscribes to the returned Observable.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IKownledgeRepository
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Description 知识库相关remote
 */
class KownledgeRepository @Inject constructor(serviceManager: ServiceManager) : IKownledgeRepository {

    /**
     * Read once at construction and shared by every method, so all requests go through the same
     * client instance that ServiceManager holds at injection time.
     */
    private val kownledgeClient: KownledgeClient = serviceManager.kownledgeClient

    /**
     * observeOn comes last so the subscriber's callbacks run on the main thread. Any operator a
     * caller chains after this also runs there unless it switches schedulers again.
     */
    override fun getKnowledgeCategories(): Observable<List<KownCategorysBean>> {
        return kownledgeClient.getKownledgeCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same io/main-thread pairing as every other method here. The only difference is the
     * client method name and the config bean type it emits.
     */
    override fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean> {
        return kownledgeClient.getKownledgeModuleConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * categoryId is passed through as a String without any check. An empty or unknown id is left
     * for the client and server to handle.
     */
    override fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean> {
        return kownledgeClient.getKownledgeCategorySingle(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * sort is nullable and handed on as is. This repository applies no default order when it is
     * null.
     */
    override fun addKownledgeCategoty(name: String, sort: Int?): Observable<KownCategorysBean> {
        return kownledgeClient.addKownledgeCategoty(name, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every field except categoryId is optional. Nulls go straight to the client, which decides
     * whether an absent value means leave unchanged.
     */
    override fun editKownledgeCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean> {
        return kownledgeClient.editKownledgeCategory(categoryId, name, sort, deleted).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits Any because no typed payload is used. Callers should rely on onNext/onCompleted versus
     * onError rather than on the emitted value.
     */
    override fun delKownledgeCategory(categoryId: String): Observable<Any> {
        return kownledgeClient.delKownledgeCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request bean is forwarded as the same reference. Changing it after this call but before
     * subscribing can change what is sent.
     */
    override fun addKownledge(sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.addKownledge(sendKownledgeBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Combines the target id with the full SendKownledgeBean, mirroring addKownledge but addressed
     * to an existing record.
     */
    override fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.editKownledge(kownledgeId, sendKownledgeBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun delKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.delKownledge(kownledgeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Collect and uncollect are separate calls. Issuing both without waiting for the first to
     * finish gives no ordering guarantee from this class.
     */
    override fun collectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.collectKownledge(kownledgeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun unCollectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.unCollectKownledge(kownledgeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * exclude_purchased is an Int flag passed unchanged. Its accepted values are defined by the
     * client side.
     */
    override fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible> {
        return kownledgeClient.getCountConvertible(exclude_purchased).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * userId is an Int here, while other methods use Long ids. Callers converting from Long must
     * make sure the value fits.
     */
    override fun getCanPublish(userId: Int): Observable<Any> {
        return kownledgeClient.getCanPublish(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * with_extras and with_chapters_count are optional extras. Null simply omits nothing on this
     * side and is forwarded.
     */
    override fun getKownledgeById(kownledgeId: String, with_extras: String?, with_chapters_count: Int?): Observable<KownledgeBean> {
        return kownledgeClient.getKownledgeById(kownledgeId, with_extras, with_chapters_count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nine optional filters are passed positionally. The argument order must match the client's
     * signature exactly, or values would land in the wrong query fields without a compile error
     * wherever the types coincide.
     */
    override fun getKownledgeList(author_id: Long?, category_id: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?, type: Int?): Observable<List<KownledgeBean>> {
        return kownledgeClient.getKownledgeList(author_id, category_id, status, keyword, liked, offset, limit, order, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface name and the client method name differ. This class maps
     * getOrganPrivateLibKnowledgeList onto getPrivateLibKnowledgeList.
     */
    override fun getOrganPrivateLibKnowledgeList(): Observable<List<KownledgeBean>> {
        return kownledgeClient.getPrivateLibKnowledgeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPrivateLibAuthorizedKnowledgeList(applicantId: Long?, is_agent: Int?): Observable<List<KownledgeBean>> {
        return kownledgeClient.getPrivateLibAuthorizedKnowledgeList(applicantId, is_agent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // 章节
    override fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        // Chapter calls follow the same forward-and-switch-threads pattern as the knowledge calls
        // above.
        return kownledgeClient.addChapter(sendChapterBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return kownledgeClient.updateChapter(chapterId, sendChapterBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean> {
        return kownledgeClient.getChapterById(chapterId, with).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun delChapter(chapterId: String): Observable<Any> {
        return kownledgeClient.delChapter(chapterId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface's getChapters maps onto the client's getChapterList. offset and limit are
     * forwarded for paging.
     */
    override fun getChapters(kownledge_id: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>> {
        return kownledgeClient.getChapterList(kownledge_id, published, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    // 订单相关
    override fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean> {
        // Order creation takes a prebuilt CreateKownRequestBean and emits the resulting
        // KownledgeOrderBean on the main thread.
        return kownledgeClient.createKownOrder(createKownRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All fields except orderId are nullable, so one method serves remark edits, per-side deletion
     * flags and last_read_cid updates.
     */
    override fun updateKownOrderById(orderId: Long, user_remark: String?, author_remark: String?, user_deleted: Int?, author_deleted: Int?, last_read_cid: Int?): Observable<KownledgeOrderBean> {
        return kownledgeClient.updateKownOrderById(orderId, user_remark, author_remark, user_deleted, author_deleted, last_read_cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * orderId is nullable here, unlike in updateKownOrderById, and is forwarded even when null.
     */
    override fun getKownOrderById(orderId: Long?): Observable<KownledgeOrderBean> {
        return kownledgeClient.getKownOrderById(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sixteen positional arguments, with role the only non-null one. Keep this list in the same
     * order as the client's parameters when adding or removing filters.
     */
    override fun getMyKownOrderList(role: String, user_id: Long?, author_id: Long?, user_trashed: String?, author_trashed: String?, kownledge_id: Int?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with_extras: String?, is_agent: Int?, agent_id: Long?): Observable<List<KownledgeOrderBean>> {
        return kownledgeClient.getMyKownOrderList(role, user_id, author_id, user_trashed, author_trashed, kownledge_id, pay_status, commented, start_date, end_date, date_key, after, limit, with_extras, is_agent, agent_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes exactly the same argument list as getMyKownOrderList, so the statistics describe the
     * same filtered set of orders. Keep both signatures in step.
     */
    override fun requestAmountStatistics(role: String, user_id: Long?, author_id: Long?, user_trashed: String?, author_trashed: String?, kownledge_id: Int?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with_extras: String?, is_agent: Int?, agent_id: Long?): Observable<List<AmountStatisticsBean>> {
        return kownledgeClient.requestAmountStatistics(role, user_id, author_id, user_trashed, author_trashed, kownledge_id, pay_status, commented, start_date, end_date, date_key, after, limit, with_extras, is_agent, agent_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
