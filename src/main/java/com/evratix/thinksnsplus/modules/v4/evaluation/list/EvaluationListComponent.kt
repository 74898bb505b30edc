/*
 * Declares a fragment-scoped Dagger component that injects EvaluationListFragment from
 * EvaluationListPresenterModule plus objects exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(EvaluationListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface EvaluationListComponent : InjectComponent<EvaluationListFragment>
