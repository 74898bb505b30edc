/*
 * Dagger module that holds the view passed to its constructor and supplies that same object
 * wherever a MineIntegrationContract.View is required.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCoinsModule {
    MineIntegrationContract.View view;

    public MineCoinsModule(MineIntegrationContract.View view) {
        this.view = view;
    }

    @Provides
    MineIntegrationContract.View provideView() {
        return view;
    }
}
