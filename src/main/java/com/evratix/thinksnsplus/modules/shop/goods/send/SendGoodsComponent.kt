/*
 * Dagger component that injects the step-1 activity, using the presenter module plus what the app
 * component exposes, in fragment scope.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [SendGoodsPresenterModule::class], dependencies = [AppComponent::class])
interface SendGoodsComponent : InjectComponent<SendGoodsActivity>
