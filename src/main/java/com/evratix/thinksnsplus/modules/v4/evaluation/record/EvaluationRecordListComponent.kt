/*
 * Declares a fragment-scoped Dagger component that injects EvaluationRecordListFragment, combining
 * the view from EvaluationRecordListPresenterModule with objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(EvaluationRecordListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface EvaluationRecordListComponent : InjectComponent<EvaluationRecordListFragment>
