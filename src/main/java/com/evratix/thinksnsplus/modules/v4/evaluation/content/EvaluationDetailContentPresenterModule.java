/*
 * Holds the view the fragment passes in and offers it to the graph as the contract View, so the
 * presenter's constructor receives the fragment itself.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationDetailContentPresenterModule {
    private EvaluationDetailContentContract.View mView;

    public EvaluationDetailContentPresenterModule(EvaluationDetailContentContract.View view) {
        mView = view;
    }

    @Provides
    EvaluationDetailContentContract.View provideEvaluationDetailContentContractView() {
        return mView;
    }

}
