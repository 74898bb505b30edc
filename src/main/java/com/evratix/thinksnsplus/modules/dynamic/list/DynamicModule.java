/*
 * Dagger module that supplies the list view it was built with as DynamicContract.View.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicModule {
    private final DynamicContract.View mView;

    public DynamicModule(DynamicContract.View view) {
        mView = view;
    }

    @Provides
    DynamicContract.View provideView() {
        return mView;
    }
}
