/*
 * Declares the Dagger component that injects an AuthorizedOrganListFragment, taking its view from
 * AuthorizedOrganListPresenterModule and other bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListFragment
import dagger.Component

/**
 * It sits in the goodslist package but serves the authorizedorganlist fragment.
 */
@Component(modules = [AuthorizedOrganListPresenterModule::class], dependencies = [AppComponent::class])
@FragmentScoped
interface AuthorizedOrganListPresenterComponent : InjectComponent<AuthorizedOrganListFragment>
