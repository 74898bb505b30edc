/*
 * Holds the view given at construction and hands that same object to the graph whenever a
 * SettingsContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.Module;
import dagger.Provides;

@Module
 public class SettingsModule {

    private final SettingsContract.View view;

     public SettingsModule(SettingsContract.View view) {
         this.view = view;
     }

     @Provides
     SettingsContract.View provideView(){
         return  this.view;
     }
}
