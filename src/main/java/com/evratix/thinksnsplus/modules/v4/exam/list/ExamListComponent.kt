/*
 * Builds the fragment-scoped Dagger graph that injects ExamListFragment, combining the view module
 * with dependencies from AppComponent.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(ExamListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ExamListComponent : InjectComponent<ExamListFragment>
