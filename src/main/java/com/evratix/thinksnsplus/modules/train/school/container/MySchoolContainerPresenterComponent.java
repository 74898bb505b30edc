/*
 * Declares the injector for the school container fragment, with bindings from AppComponent and the
 * container module; its fragment scope matches the presenter's, which keeps the presenter to one
 * per component.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = MySchoolContainerPresenterModule.class)
@FragmentScoped

public interface MySchoolContainerPresenterComponent extends InjectComponent<MySchoolContainerFragment> {
}
