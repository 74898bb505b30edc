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
}
