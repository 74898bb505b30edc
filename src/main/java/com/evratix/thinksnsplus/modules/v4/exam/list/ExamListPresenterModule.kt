/*
 * Hands the view given to its constructor to Dagger for ExamListPresenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list

import dagger.Module
import dagger.Provides

@Module
class ExamListPresenterModule(private val mView: ExamListContract.View) {


    @Provides
    fun provideExamListContractView(): ExamListContract.View {
        return this.mView
    }
}
