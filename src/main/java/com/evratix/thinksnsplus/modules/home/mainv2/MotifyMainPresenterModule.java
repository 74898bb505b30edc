/*
 * Dagger module that carries the fragment's view into the object graph, so the presenter
 * constructor can receive it as a parameter.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import dagger.Provides;
import dagger.Module;

@Module
public class MotifyMainPresenterModule {

    private MotifyMainContract.View mView;

    public MotifyMainPresenterModule(MotifyMainContract.View view) {
        this.mView = view;
    }


    @Provides
    MotifyMainContract.View provideContractView() {
        return this.mView;
    }

}
