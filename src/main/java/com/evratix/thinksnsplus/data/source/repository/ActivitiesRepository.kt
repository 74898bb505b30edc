package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * The activities as the server keeps them.
 */
class ActivitiesRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mActivitiesClient: ActivitiesClient = serviceManager.activitiesClient

    /**
     * The activities by keyword, category, location (a city) or of a user (those they joined); null leaves a filter
     * out. status and order are passed on to the server as they are.
     */
    fun getActivities(keyword: String?, categoryId: Int?, location: String?, offset: Int, limit: Int? = null,
                      status: String? = null, order: String? = null, userId: Int? = null): Observable<List<ActivitiesBean>> {
        return mActivitiesClient.getActivities(keyword, categoryId, location, offset, limit, status, order, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
