/*
 * Dagger component, scoped with FragmentScoped, that combines LocationModule with the app-wide
 * AppComponent to inject LocationActivity.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = LocationModule.class,
        dependencies = AppComponent.class)
public interface LocationComponent extends InjectComponent<LocationActivity> {
}
