package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;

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
}
