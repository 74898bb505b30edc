package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.List;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository;

/**
 * What the logged-in user may do.
 */
public class TSUerPerMissonUtil {

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Goods are published by certified users: a logged-in user whose certification passed (status 1).
     */
    public boolean canSendGoods() {
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        VerifiedBean verified = auth == null || auth.getUser() == null ? null : auth.getUser().getVerified();
        return verified != null && verified.getStatus() == 1;
    }

    /**
     * Knowledge is published by certified users, as goods are.
     */
    public boolean canPublishKnowledge() {
        return canSendGoods();
    }

    /**
     * Putting a feed into a category of the recommended feed is an administrator's.
     */
    public boolean canPushToCategory() {
        UserInfoBean user = AppApplication.getCurrentUser();
        return user != null && user.isAdmin();
    }

    /**
     * A Q&A topic is managed by its creator and by administrators; a new topic (creator -1) by administrators.
     */
    public boolean canManageQATopic(long creatorId) {
        return canPushToCategory() || creatorId == AppApplication.getMyUserId();
    }

    /**
     * How a course may be priced, as the site's knowledge settings say: "price", "score" or "both"; by score when
     * the settings say nothing.
     */
    public String getKnowledgePricePolicy() {
        SystemConfigBean.KownledgeConfigBean config = ConfigRepository.getSystemConfigBean(AppApplication.getInstance()).getKnowledge();
        return config == null || config.getPrice_policy() == null ? "score" : config.getPrice_policy();
    }

    /**
     * How goods may be priced, as the site's mall settings say: "price", "score" or "both"; both when the settings
     * say nothing.
     */
    public String getGoodsPricePolicy() {
        SystemConfigBean.MallBean config = ConfigRepository.getSystemConfigBean(AppApplication.getInstance()).getMall();
        return config == null || config.getPrice_policy() == null ? "both" : config.getPrice_policy();
    }

    /**
     * The least score the goods of this price may be published with, as the mall settings say (0 when they say
     * nothing).
     */
    public long getPublishGoodsMinScore(long price) {
        SystemConfigBean.MallBean config = ConfigRepository.getSystemConfigBean(AppApplication.getInstance()).getMall();
        return config == null ? 0 : config.getPublish_min_score();
    }

    /**
     * Circles are created by a logged-in user.
     */
    public boolean canCreatCircle() {
        return AppApplication.getmCurrentLoginAuth() != null;
    }

    /**
     * An administrator puts the feed into the chosen feed types (chosen) and out of the others; the outcome goes to
     * the listener.
     */
    public void pushFeedToCategory(Context context, long feedId, List<FeedTypeBean> chosen, List<FeedTypeBean> others,
                                   TaskListener listener) {
        List<Long> ids = new ArrayList<>();
        for (FeedTypeBean type : chosen) {
            ids.add(type.getId());
        }
        AppApplication.getAppComponent().serviceManager().getDynamicClient().pushFeedToCategory(feedId, TextUtils.join(",", ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        listener.onFailure(message, code);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        listener.onFailure(context.getString(R.string.err_net_not_work), -1);
                    }
                });
    }

    /**
     * Keeps the user from using the app any more (the server's blacklist of the whole site); the outcome goes to the
     * listener.
     */
    public void diableUser(Context context, long userId, TaskListener listener) {
        AppApplication.getAppComponent().serviceManager().getDynamicClient().disableUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        listener.onFailure(message, code);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        listener.onFailure(context.getString(R.string.err_net_not_work), -1);
                    }
                });
    }

    /**
     * The outcome of a task done for the user.
     */
    public interface TaskListener {
        void onSuccess(Object data);

        void onFailure(String info, int errorCode);
    }
}
