/*
 * Supplies the view given at construction as AllContract.View, the argument AllPresenter's
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import dagger.Module;
import dagger.Provides;

@Module
public class AllPresenterModule {
    private AllContract.View view;

    public AllPresenterModule(AllContract.View view) {
        this.view = view;
    }

    @Provides
    AllContract.View provideContractView() {
        return view;
    }
}
