package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Dagger component for the goods detail screen, scoped to the fragment. The view comes from
 * GoodsDetailContanerPresenterModule and shared dependencies from AppComponent, and the component
 * injects GoodsDetailActivity.
 */
@FragmentScoped
@Component(modules = [GoodsDetailContanerPresenterModule::class], dependencies = [AppComponent::class])
interface GoodsDetailContanerComponent : InjectComponent<GoodsDetailActivity>
