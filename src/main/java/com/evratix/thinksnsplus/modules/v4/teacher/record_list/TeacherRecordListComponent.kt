/*
 * Dagger component that combines the teacher record presenter module with AppComponent's bindings
 * to inject TeacherRecordListFragment in fragment scope.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [TeacherRecordListPresenterModule::class],dependencies = [AppComponent::class])
interface TeacherRecordListComponent :InjectComponent<TeacherRecordListFragment>{
}
