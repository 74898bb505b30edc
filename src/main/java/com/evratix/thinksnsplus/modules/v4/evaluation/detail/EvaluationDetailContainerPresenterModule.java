/*
 * Keeps the view passed to its constructor and offers it to Dagger as the contract view, which
 * becomes the presenter constructor's rootView.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationDetailContainerPresenterModule {
    private EvaluationDetailContainerContract.View view;

    public EvaluationDetailContainerPresenterModule(EvaluationDetailContainerContract.View view) {
        this.view = view;
    }

    @Provides
    EvaluationDetailContainerContract.View provideEvaluationDetailContainerContractView() {
        return view;
    }

}
