package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users as the server keeps them.
 */
public class UserInfoRepository {

    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * The user rank of a period (days back from startTime to endTime) or of a city, with the current user's place.
     */
    public Observable<UserRankContainerBean> getUserRank(String startTime, String cityCode, String endTime) {
        return mUserInfoClient.getUserRank(startTime, cityCode, endTime);
    }

    /**
     * Follows the user, or no longer follows one already followed; the user with the new state.
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean userInfoBean) {
        Observable<Object> request = userInfoBean.isFollowing() ? mUserInfoClient.unFollowUser(userInfoBean.getUser_id())
                : mUserInfoClient.followUser(userInfoBean.getUser_id());
        return request.map(o -> {
            userInfoBean.setFollowing(!userInfoBean.isFollowing());
            return userInfoBean;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The logged-in user as the server has them now.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return mUserInfoClient.getCurrentLoginUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
