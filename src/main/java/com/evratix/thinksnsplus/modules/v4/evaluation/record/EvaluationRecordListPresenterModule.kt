/*
 * Supplies the view given at construction to Dagger, so EvaluationRecordListPresenter's @Inject
 * constructor receives the fragment's view.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record

import dagger.Module
import dagger.Provides

@Module
class EvaluationRecordListPresenterModule(private val mView: EvaluationRecordListContract.View) {

    @Provides
    fun provideEvaluationRecordListContractView(): EvaluationRecordListContract.View {
        return mView
    }
}
