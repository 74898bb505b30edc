/*
 * Dagger component that builds the sign presenter graph from SignPresenterModule plus the app-wide
 * AppComponent, and can inject both OrganSignViewPagerFragment and OrganSignListFragment.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = SignPresenterModule.class, dependencies = AppComponent.class)
public interface SignPresenterComponent extends InjectComponent<OrganSignViewPagerFragment> {

    void inject(OrganSignListFragment fragment);
}
