/*
 * Declares the fragment-scoped component that takes the view module and AppComponent and, through
 * InjectComponent, offers inject for the fragment.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = EvaluationDetailContentPresenterModule.class, dependencies = AppComponent.class)
public interface EvaluationDetailContentPresenterComponent extends InjectComponent<EvaluationDetailContentFragment> {

}
