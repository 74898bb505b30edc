/*
 * Declares the fragment-scoped injector for GoodsListFragment. The view comes from
 * GoodsListPresenterModule and shared services come from AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [GoodsListPresenterModule::class], dependencies = [AppComponent::class])
interface GoodsListComponent : InjectComponent<GoodsListFragment>
