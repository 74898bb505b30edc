/*
 * Dagger component that combines the exam record presenter module with AppComponent's bindings to
 * inject ExamRecordListFragment in fragment scope.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ExamRecordListPresenterModule::class],dependencies = [AppComponent::class])
interface ExamRecordListComponent :InjectComponent<ExamRecordListFragment>{
}
