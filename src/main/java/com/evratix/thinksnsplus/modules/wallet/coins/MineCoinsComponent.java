/*
 * Dagger component for the coins screen, scoped per fragment, that combines AppComponent bindings
 * with the view from MineCoinsModule to inject CoinsFragment; DaggerMineCoinsComponent implements
 * it.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCoinsModule.class)
public interface MineCoinsComponent extends InjectComponent<CoinsFragment> {

}
