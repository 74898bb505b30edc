/*
 * Dagger module that supplies the view given to its constructor wherever
 * TeacherRecordListContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list

import dagger.Module
import dagger.Provides

@Module
class TeacherRecordListPresenterModule(private val mView: TeacherRecordListContract.View){

    @Provides
    fun provideTeacherRecordListContractView(): TeacherRecordListContract.View{
        return mView
    }
}
