/*
 * Dagger component in fragment scope that builds its graph from the presenter module plus the app
 * component's bindings, and injects EvaluationDetailContainerFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = EvaluationDetailContainerPresenterModule.class,dependencies = AppComponent.class)
public interface EvaluationDetailContainerPresenterComponent extends InjectComponent<EvaluationDetailContainerFragment> {
}
