/*
 * Dagger component for the order list, under fragment scope: KownOrderMsgListPresenterModule
 * supplies the view, AppComponent supplies app-wide objects, and it injects
 * KownOrderMsgListFragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [KownOrderMsgListPresenterModule::class], dependencies = [AppComponent::class])
interface KownOrderMsgListComponent : InjectComponent<KownOrderMsgListFragment>
