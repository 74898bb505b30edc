/*
 * Dagger component scoped to one fragment; it takes the presenter module plus the app-wide
 * AppComponent as a dependency.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [GoodsOrderMsgListPresenterModule::class], dependencies = [AppComponent::class])
interface GoodsOrderMsgListComponent : InjectComponent<GoodsOrderMsgListFragment>
