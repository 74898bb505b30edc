package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Dagger component for the address list, scoped to the fragment. It takes the view from
 * GoodsAddressListModule and shared dependencies from AppComponent to inject a
 * GoodsAddressListFragment.
 */
@FragmentScoped
@Component(modules = [GoodsAddressListModule::class], dependencies = [AppComponent::class])
interface GoodsAddressListComponent : InjectComponent<GoodsAddressListFragment>
