/*
 * Holds the fragment that acts as the view and hands it to the graph, so the presenter's
 * constructor receives it.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import dagger.Module;
import dagger.Provides;

@Module
public class HandleSignListPresenterModule {
    private HandleSignListContract.View mView;

    public HandleSignListPresenterModule(HandleSignListContract.View view) {
        mView = view;
    }

    @Provides
    HandleSignListContract.View provideHandleSignListContractView() {
        return mView;
    }

}
