/*
 * Fragment-scoped Dagger component that combines VerifiedListPresenterModule with the bindings
 * AppComponent exposes, and injects VerifiedListFragment through the inherited InjectComponent
 * contract.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        modules = VerifiedListPresenterModule.class,
        dependencies = AppComponent.class
)
public interface VerifiedListPresenterComponent extends InjectComponent<VerifiedListFragment> {

}
