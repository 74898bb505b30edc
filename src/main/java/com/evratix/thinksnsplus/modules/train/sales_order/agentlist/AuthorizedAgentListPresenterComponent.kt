/*
 * Dagger component that injects an AuthorizedAgentListFragment, drawing the contract view from
 * AuthorizedAgentListPresenterModule and shared bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * FragmentScoped bindings are cached once per built component instance.
 */
@FragmentScoped
@Component(modules = [(AuthorizedAgentListPresenterModule::class)], dependencies = [(AppComponent::class)])
interface AuthorizedAgentListPresenterComponent : InjectComponent<AuthorizedAgentListFragment>
