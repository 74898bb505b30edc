package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

interface ActivitiesListContract {

    interface View : ITSListView<ActivitiesBean, Presenter> {
        /** The keyword searched for. */
        val currenKeyWords: String?

        /** The user whose activities are listed. */
        val currenUserId: Long

        /** The category shown, -1 for all. */
        val activitiesCategoreId: Long

        fun isSearch(): Boolean

        fun isCollect(): Boolean

        fun isLookUser(): Boolean
    }

    interface Presenter : ITSListPresenter<ActivitiesBean>
}
