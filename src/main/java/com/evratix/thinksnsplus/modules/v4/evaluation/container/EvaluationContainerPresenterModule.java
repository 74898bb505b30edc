/*
 * Holds the view given at construction, which is the fragment itself, and supplies it so the
 * presenter constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationContainerPresenterModule {
    private EvaluationContainerContract.View mView;

    public EvaluationContainerPresenterModule(EvaluationContainerContract.View view) {
        mView = view;
    }

    @Provides
    EvaluationContainerContract.View provideEvaluationContainerContractView() {
        return mView;
    }
}
