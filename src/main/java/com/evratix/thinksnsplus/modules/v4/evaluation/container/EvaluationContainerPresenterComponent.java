/*
 * Declares a fragment-scoped component. It takes the Application and service manager from the app
 * component and the view from the module, and it injects the container fragment.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EvaluationContainerPresenterModule.class)
public interface EvaluationContainerPresenterComponent extends InjectComponent<EvaluationContainerFragment> {

}
