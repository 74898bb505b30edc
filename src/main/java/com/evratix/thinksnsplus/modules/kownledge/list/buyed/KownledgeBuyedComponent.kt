/*
 * Declares a fragment-scoped component that injects KownledgeBuyedFragment from
 * KownledgeBuyedPresenterModule, with AppComponent as its dependency.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [KownledgeBuyedPresenterModule::class], dependencies = [AppComponent::class])
interface KownledgeBuyedComponent : InjectComponent<KownledgeBuyedFragment>
