package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Circles as the server keeps them.
 */
public class BaseCircleRepository {

    protected final ServiceManager mServiceManager;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * The circle's dynamics (only videos when onlyVideo is 1), after maxId.
     */
    public Observable<List<DynamicDetailBean>> getCircleDynamicListBean(long circleId, Integer onlyVideo, String order, int limit,
                                                                        Long maxId, boolean isLoadMore) {
        return mServiceManager.getDynamicClient().getDynamicList("circle", onlyVideo, maxId == null || maxId == 0 ? null : maxId, limit,
                circleId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller follows the circle, or no longer does when isFollowed (the caller shows the new state at once).
     */
    public void handleCircleFollowState(Long circleId, boolean isFollowed) {
        (isFollowed ? mServiceManager.getDynamicClient().unFollowCircle(circleId) : mServiceManager.getDynamicClient().followCircle(circleId))
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, Throwable::printStackTrace);
    }
}
