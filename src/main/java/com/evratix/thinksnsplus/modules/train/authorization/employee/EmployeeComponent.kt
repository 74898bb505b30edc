/*
 * Dagger component, scoped per fragment, that injects EmployeeFragment using the view from
 * EmployeePresenterModule and shared dependencies from AppComponent.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [(EmployeePresenterModule::class)], dependencies = [(AppComponent::class)])
interface EmployeeComponent:InjectComponent<EmployeeFragment> {

}
