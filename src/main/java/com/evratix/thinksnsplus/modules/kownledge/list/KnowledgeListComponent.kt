/*
 * Declares a fragment-scoped component that injects KnowledgeListFragment from
 * KownledgeListPresenterModule, with AppComponent as its dependency.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [KownledgeListPresenterModule::class], dependencies = [AppComponent::class])
interface KnowledgeListComponent : InjectComponent<KnowledgeListFragment>
