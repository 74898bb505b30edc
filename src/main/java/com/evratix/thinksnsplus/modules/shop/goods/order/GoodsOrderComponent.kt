/*
 * Declares the fragment-scoped injector for GoodsOrderActivity. The view comes from
 * GoodsOrderPresenterModule and shared services come from AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [GoodsOrderPresenterModule::class], dependencies = [AppComponent::class])
interface GoodsOrderComponent : InjectComponent<GoodsOrderActivity>
