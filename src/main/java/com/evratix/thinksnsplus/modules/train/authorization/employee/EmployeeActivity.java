/*
 * Hosts EmployeeFragment and passes the launching intent's extras to it as arguments.
 * EmployeeFragment reads the company id from those arguments.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.users.container.UserContainerPresenter;

public class EmployeeActivity  extends TSActivity<UserContainerPresenter, EmployeeFragment> {



    @Override
    protected EmployeeFragment getFragment() {
        return EmployeeFragment.newInstance(getIntent().getExtras());
    }

    /**
     * Left empty. EmployeeFragment builds its own component in onCreate.
     */
    @Override
    protected void componentInject() {

    }
}
