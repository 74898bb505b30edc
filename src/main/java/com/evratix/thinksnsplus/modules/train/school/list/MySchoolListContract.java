/*
 * Declares the view and presenter contracts for the school page, both typed on Employees entries
 * through the base list interfaces.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.modules.train.school.bean.Employees;

public interface MySchoolListContract {
    interface View extends ITSListView<Employees, Presenter> {

    }

    interface Presenter extends ITSListPresenter<Employees> {

    }
}
