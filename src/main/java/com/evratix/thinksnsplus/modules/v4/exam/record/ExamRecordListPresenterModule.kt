/*
 * Dagger module that supplies the view passed to its constructor wherever
 * ExamRecordListContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record

import dagger.Module
import dagger.Provides

@Module
class ExamRecordListPresenterModule(private val mView: ExamRecordListContract.View){

    @Provides
    fun provideExamRecordListContractView(): ExamRecordListContract.View{
        return mView
    }
}
