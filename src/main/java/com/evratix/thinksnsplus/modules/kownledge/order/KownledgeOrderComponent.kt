/*
 * Dagger component for the order screen, under fragment scope: KownledgeOrderPresenterModule
 * supplies the view, AppComponent supplies app-wide objects, and it injects
 * KownledgeOrderActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [KownledgeOrderPresenterModule::class], dependencies = [AppComponent::class])
interface KownledgeOrderComponent : InjectComponent<KownledgeOrderActivity>
