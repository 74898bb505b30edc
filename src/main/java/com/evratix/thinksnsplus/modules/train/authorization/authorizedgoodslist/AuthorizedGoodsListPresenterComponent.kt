/*
 * Dagger component, scoped to one fragment, that combines the view-providing module with
 * AppComponent's bindings so that it can inject an AuthorizedGoodsListFragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(AuthorizedGoodsListPresenterModule::class), dependencies = arrayOf(AppComponent::class))

interface AuthorizedGoodsListPresenterComponent : InjectComponent<AuthorizedGoodsListFragment> {

}
