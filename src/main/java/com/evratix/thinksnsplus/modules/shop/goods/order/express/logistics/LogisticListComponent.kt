/*
 * Fragment-scoped Dagger component that combines LogisticListPresenterModule with AppComponent's
 * bindings to inject a LogisticListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [LogisticListPresenterModule::class], dependencies = [AppComponent::class])
interface LogisticListComponent : InjectComponent<LogisticListFragment>
