/*
 * A fragment-scoped component that injects PersonalCenterContainerFragment using AppComponent's
 * bindings and PersonalCenterContainerPresenterModule's view.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PersonalCenterContainerPresenterModule.class)
public interface PersonalCenterContainerPresenterComponent extends InjectComponent<PersonalCenterContainerFragment> {
}
