/*
 * Declares the fragment-scoped injector for TrainFragment, fed by TrainPresenterModule and the
 * AppComponent; DaggerTrainComponent implements it.
 */
package com.evratix.thinksnsplus.modules.train;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(modules=TrainPresenterModule.class,dependencies= AppComponent.class)
@FragmentScoped
public interface TrainComponent extends InjectComponent<TrainFragment>{
}
