/*
 * A fragment-scoped component that injects PersonalCenterFragment using AppComponent's bindings
 * and PersonalCenterPresenterModule's view.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PersonalCenterPresenterModule.class)
public interface PersonalCenterComponent extends InjectComponent<PersonalCenterFragment> {
}
