/*
 * Declares the injection graph for the signing-invitation list. It takes app-wide objects from the
 * app component and the view from the module. It is fragment-scoped, so each component shares one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HandleSignListPresenterModule.class)
public interface HandleSignListPresenterComponent extends InjectComponent<HandleSignListFragment> {
}
