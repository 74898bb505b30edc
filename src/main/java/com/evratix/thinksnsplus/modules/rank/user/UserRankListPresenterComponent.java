/*
 * Declares a fragment-scoped component that injects UserRankListFragment, taking its view from
 * UserRankListModule and app-wide objects from AppComponent.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = UserRankListModule.class, dependencies = AppComponent.class)
public interface UserRankListPresenterComponent extends InjectComponent<UserRankListFragment> {
}
