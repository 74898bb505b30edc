/*
 * Declares the fragment-scoped Dagger component that injects PrivateLibKnowledgeListFragment. The
 * presenter gets its view from PrivateLibKnowledgeListPresenterModule and its other bindings from
 * AppComponent.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@Component(modules = [PrivateLibKnowledgeListPresenterModule::class], dependencies = [AppComponent::class])
@FragmentScoped
interface PrivateLibKnowledgeListPresenterComponent : InjectComponent<PrivateLibKnowledgeListFragment>
