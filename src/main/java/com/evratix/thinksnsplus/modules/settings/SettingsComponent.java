/*
 * Declares the settings injection component, built from SettingsModule plus the app-wide
 * AppComponent and marked with the fragment scope annotation.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = {SettingsModule.class},
        dependencies={AppComponent.class})

 public interface SettingsComponent extends InjectComponent {
}
