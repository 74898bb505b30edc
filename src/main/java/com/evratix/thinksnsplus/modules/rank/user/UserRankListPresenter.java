/*
 * Loads one ranking from the user repository for the view's page type. The request runs on the IO
 * scheduler and its result is handled on the main thread. On success the view receives the rank
 * list (an empty list if none) followed by the current user's own rank. On failure or exception
 * the view gets onResponseError. For the "24hours" page only, the parent's load listener is told
 * the outcome first. Cache and local storage do nothing here, so rows come only from the network.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class UserRankListPresenter extends AppBasePresenter<UserRankListContract.View>
        implements UserRankListContract.Presenter {

    @Inject
    public UserRankListPresenter(UserRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Only startTime varies by period: "1", "7" or "30" for 24 hours, week or month. endTime
        // is always sent as null. "city" sends the city of the locally stored current user, or
        // null if that user is not stored. Any other page type sends all three as null.
        String startTime = null;
        String endTime = null;
        String cityCode = null;
        switch (mRootView.getPageType()) {
            case "24hours":
                startTime = "1";
                break;
            case "week":
                startTime = "7";
                break;
            case "month":
                startTime = "30";
                break;
            case "city":
                UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataById(String.valueOf(AppApplication.getMyUserId()));
                if (userInfoBean != null) {
                    cityCode = userInfoBean.getCity();
                }
                break;
        }
        // The subscription is handed to addSubscrebe so the base presenter keeps hold of it.
        Subscription subscribe = getUserInfoRepository().getUserRank(startTime, cityCode, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserRankContainerBean>() {
                    @Override
                    protected void onSuccess(UserRankContainerBean data) {
                        handleSuccess(data);
                    }

                    protected void handleSuccess(UserRankContainerBean data) {
                        // The listener is notified before the view gets the rows, and only for
                        // "24hours", so the parent reacts to that one tab.
                        if ("24hours".equals(mRootView.getPageType()) && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoaded();
                        }
                        // A null rank list becomes an empty list, so the fragment's split into
                        // podium and list always gets a non-null list.
                        mRootView.onNetResponseSuccess(data.getRank_list() == null ?
                                new ArrayList<>() : data.getRank_list(), isLoadMore);
                        // The own rank may be null; the view ignores null.
                        mRootView.updateMyRankList(data.getMy_rank());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        if ("24hours".equals(mRootView.getPageType()) && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoadedFail(message, code);
                        }
                        // A server failure passes a null throwable, while the exception path below
                        // passes the real one.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        if ("24hours".equals(mRootView.getPageType()) && mRootView.getOnloadListener() != null) {
                            mRootView.getOnloadListener().onDataLoadedException(throwable);
                        }
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Passes null as cache data; because the fragment asks for network data when the cache is
        // null, a request always follows.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserRankBean> data, boolean isLoadMore) {
        // Reports success without storing anything.
        return true;
    }
}
