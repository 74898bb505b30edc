/*
 * Pairs a list view of Employees with its presenter. The presenter reads the company id from the
 * view and, after a follow action on a row, asks the view to refresh that position.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees

interface EmployeeContract {
    interface View : ITSListView<Employees, Presenter> {
        fun getCompanyId(): Long
        fun getCurrentType() :Int
        fun refreshDataWithNoAnimation()
        fun upDateFollowFansState(position: Int)
    }
    interface Presenter : ITSListPresenter<Employees> {
        fun handleFollowUser(position: Int)
    }
}
