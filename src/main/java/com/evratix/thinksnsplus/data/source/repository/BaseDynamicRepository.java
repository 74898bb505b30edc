package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.mainv2.BannerBean;
import com.evratix.thinksnsplus.data.beans.mainv2.HomePageClassifyBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageEntity;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageListBean;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The repository every presenter holds, on the app's Retrofit clients.
 */
public class BaseDynamicRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * The home page's banners, from the given address.
     */
    public Observable<BannerBean> getBannerData(String url) {
        return mServiceManager.getHomePageClient().getBannerData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The home page's categories of recommended items, from the given address.
     */
    public Observable<HomePageClassifyBean> getHomePageClassify(String url) {
        return mServiceManager.getHomePageClient().getHomePageClassify(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of a category's recommended items, from the given address.
     */
    public Observable<HomePageListBean> queryHomePageList(String url, HomePageEntity homePageEntity) {
        return mServiceManager.getHomePageClient().queryHomePageList(url, homePageEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Q&A topic, by its id or its title.
     */
    public Observable<QATopicListBean> getQATopicDetail(String idOrTitle) {
        return mServiceManager.getQATopicClient().getQATopicDetail(idOrTitle);
    }

    /**
     * The users' repository, on the same clients.
     */
    public UserInfoRepository getUserInfoRepository() {
        return new UserInfoRepository(mServiceManager);
    }

    public Observable<Object> creatQATopic(QATopicCreatRequestBean qaTopicCreatRequestBean) {
        return mServiceManager.getQATopicClient().creatQATopic(qaTopicCreatRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateQATopic(Long topicId, QATopicCreatRequestBean qaTopicCreatRequestBean) {
        return mServiceManager.getQATopicClient().updateQATopic(topicId, qaTopicCreatRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A feed of dynamics by type ("new", "hot", "newFollow", "same_city", a feed type's id ...), newest first, those
     * before the id after (null for the first page); a comment list's ("goods_comment", "kown_comment") of the goods
     * or course sourceId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListV2(String type,
                                                                                                             Long after, Integer limit, Long sourceId) {
        return mServiceManager.getDynamicClient().getDynamicListV2(type, after, limit, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A dynamic's comments, newest first, those before the id after (null for the first page).
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicCommentBean>> getDynamicComments(long feedId,
                                                                                                             Long after, Integer limit) {
        return mServiceManager.getDynamicClient().getDynamicComments(feedId, after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<com.evratix.thinksnsplus.data.beans.DynamicCommentBean> sendDynamicComment(long feedId, String content) {
        return mServiceManager.getDynamicClient().sendDynamicComment(feedId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a dynamic: its text, the file nodes of its images, and what it is tied to (the goods and the order they
     * were bought in, the course, the forwarded feed; null when not).
     */
    public Observable<com.evratix.thinksnsplus.data.beans.DynamicDetailBean> sendDynamic(String content, java.util.List<String> images,
            Long commodityId, Long mallOrderId, Long knowledgeId, com.evratix.thinksnsplus.data.beans.Letter letter) {
        java.util.Map<String, Object> dynamic = new java.util.HashMap<>();
        dynamic.put("feed_content", content);
        dynamic.put("images", images);
        dynamic.put("commodity_id", commodityId);
        dynamic.put("mall_order_id", mallOrderId);
        dynamic.put("knowledge_id", knowledgeId);
        dynamic.put("mLetter", letter);
        return mServiceManager.getDynamicClient().sendDynamic(dynamic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicList(String type,
            Integer onlyVideo, Long after, Long sourceId, java.util.List<Long> exclude) {
        return mServiceManager.getDynamicClient().getDynamicList(type, onlyVideo, after == null || after == 0 ? null : after,
                com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE, sourceId,
                exclude == null || exclude.isEmpty() ? null : android.text.TextUtils.join(",", exclude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's dynamics (only videos when onlyVideo is 1), after maxId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListForSomeone(Long userId,
            Integer onlyVideo, Long maxId, String type) {
        return getDynamicList("users", onlyVideo, maxId, userId, null);
    }

    /**
     * The videos of the recommended feed less those already listed.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getVideoDynamicList(java.util.List<Long> listedIds) {
        return getDynamicList("new", com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO, null, null, listedIds);
    }

    /**
     * The dynamics of the caller's city of that kind ("video": videos) less those already listed.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getSameCityDynamicList(java.util.List<Long> listedIds,
            String city, String kind) {
        return getDynamicList("same_city", "video".equals(kind) ? com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO : null,
                null, null, listedIds);
    }

    /**
     * The hot dynamics of the Q&A topic (only videos when onlyVideo is 1).
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getHotDynamicListByQATopic(long topicId,
            int page, Integer onlyVideo) {
        return getDynamicList("hot", onlyVideo, null, topicId, null);
    }

    /**
     * The answers in video of the Q&A list: the user's (userId) or everyone's.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getQADynamicList(String kind, int offset,
            String order, int limit, boolean isLoadMore, boolean onlyVideo, String keyword, Integer userId) {
        return getDynamicList("user_qa", com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO, null,
                userId == null ? null : userId.longValue(), null);
    }

    /**
     * The answers in video of the question, hot first when order is given.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getQAAnswerList(Long questionId, String kind,
            String keyword, int offset, String order, int limit, boolean isLoadMore, boolean onlyVideo, String userId) {
        return getDynamicList(order == null ? "qa_detail_new" : "qa_detial_hot", com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO,
                null, questionId, null);
    }

    /**
     * A feed by type (see getDynamicListV2) of the Q&A topic, after maxId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListV2WithTopic(String type,
            Integer onlyVideo, Long maxId, String keyword, String userId, boolean isLoadMore, String screen, String recommendedAt,
            String source, Long topicId) {
        return getDynamicList(type, onlyVideo, maxId, topicId, null);
    }

    /**
     * A feed by type (see getDynamicListV2), only videos when onlyVideo is 1, after maxId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListV2(String type,
            Integer onlyVideo, Long maxId, String keyword, String userId, boolean isLoadMore, String screen, String recommendedAt,
            String source) {
        return getDynamicList(type, onlyVideo, maxId, null, null);
    }

    /**
     * The dynamics in video on the information item, after maxId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListByInfoId(Long infoId,
            String kind, Long maxId, String order, int limit, boolean isLoadMore, boolean onlyVideo) {
        return getDynamicList("info", com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO, maxId, infoId, null);
    }

    /**
     * The dynamics in video on the activity, after maxId.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.DynamicDetailBean>> getDynamicListByActivityId(Long activityId,
            String kind, Long maxId, String order, int limit, boolean isLoadMore, boolean onlyVideo) {
        return getDynamicList("activity", com.evratix.baseproject.config.ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO, maxId, activityId, null);
    }
}
