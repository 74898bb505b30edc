/*
 * Dagger component in fragment scope that injects ExamDetailContainerFragment, combining this
 * module's view binding with the bindings exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ExamDetailContainerPresenterModule.class, dependencies = AppComponent.class)
public interface ExamDetailContainerPresenterComponent extends InjectComponent<ExamDetailContainerFragment> {
}
