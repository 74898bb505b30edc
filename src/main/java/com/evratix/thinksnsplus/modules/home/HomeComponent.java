/*
 * Declares the graph that injects HomeActivity, combining HomeModule with the bindings
 * AppComponent exposes, under fragment scope.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent extends InjectComponent<HomeActivity> {
}
