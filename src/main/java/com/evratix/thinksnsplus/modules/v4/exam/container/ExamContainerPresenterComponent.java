/*
 * Fragment-scoped component that takes the view from the module and app-wide objects from
 * AppComponent, then injects the exam container fragment.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  modules = {ExamContainerPresenterModule.class},
  dependencies = {AppComponent.class}
)
public interface ExamContainerPresenterComponent extends InjectComponent<ExamContainerFragment> {
}
