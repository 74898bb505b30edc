/*
 * Dagger component for the home-feed list screen: it takes AllPresenterModule for the view and
 * AppComponent for app-wide objects, and injects an AllFragment.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = AllPresenterModule.class,dependencies = AppComponent.class)
public interface AllPresenterComponent extends InjectComponent<AllFragment> {
}
