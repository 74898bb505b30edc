/*
 * Declares the fragment-scoped component for the received-buy list screen. It takes the view from
 * ReceivedBuyListPresenterModule, the rest from AppComponent, and injects ReceivedBuyListFragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ReceivedBuyListPresenterModule.class, dependencies = AppComponent.class)
public interface ReceivedBuyListPresenterComponent extends InjectComponent<ReceivedBuyListFragment> {
}
