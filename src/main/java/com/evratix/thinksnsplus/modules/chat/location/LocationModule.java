/*
 * Dagger module that holds the location screen's view and provides it, unchanged, as
 * LocationContract.View.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModule {
    LocationContract.View view;

    public LocationModule(LocationContract.View view) {
        this.view = view;
    }

    @Provides
    LocationContract.View provideView() {
        return view;
    }
}
