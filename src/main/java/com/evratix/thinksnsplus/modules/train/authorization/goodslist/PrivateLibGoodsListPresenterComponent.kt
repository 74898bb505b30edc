/*
 * Declares the fragment-scoped Dagger component that injects PrivateLibGoodsListFragment from
 * PrivateLibGoodsListPresenterModule and AppComponent.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Scoped bindings are kept once per component instance.
 */
@Component(modules = [PrivateLibGoodsListPresenterModule::class], dependencies = [AppComponent::class])
@FragmentScoped
interface PrivateLibGoodsListPresenterComponent : InjectComponent<PrivateLibGoodsListFragment>
