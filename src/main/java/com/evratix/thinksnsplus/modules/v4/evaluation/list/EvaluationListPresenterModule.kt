/*
 * Supplies the view given at construction to Dagger, so injected presenters receive that fragment.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list

import dagger.Module
import dagger.Provides

@Module
class EvaluationListPresenterModule(private val mView: EvaluationListContract.View) {
    @Provides
    fun provideEvaluationListContractView(): EvaluationListContract.View {
        return mView
    }
}
