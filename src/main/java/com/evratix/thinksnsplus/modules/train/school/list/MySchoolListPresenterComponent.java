/*
 * Fragment-scoped component that depends on AppComponent and installs MySchoolListPresenterModule;
 * it inherits its inject method from InjectComponent, targeting MySchoolListFragment.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = MySchoolListPresenterModule.class
)
public interface MySchoolListPresenterComponent extends InjectComponent<MySchoolListFragment> {
}
