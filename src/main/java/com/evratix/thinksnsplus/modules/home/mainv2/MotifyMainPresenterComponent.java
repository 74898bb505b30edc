/*
 * Dagger component for the main home fragment's presenter scope: it combines
 * MotifyMainPresenterModule with the app-wide AppComponent and injects a MotifyMainFragment
 * through the inherited InjectComponent contract.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MotifyMainPresenterModule.class, dependencies = AppComponent.class)
public interface MotifyMainPresenterComponent extends InjectComponent<MotifyMainFragment> {

}
