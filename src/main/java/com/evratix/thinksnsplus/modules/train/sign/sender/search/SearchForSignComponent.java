/*
 * Dagger component for the search-for-sign screen, combining SearchForSignModule with AppComponent
 * and injecting SearchForSignFragment through its inject method.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = SearchForSignModule.class, dependencies = AppComponent.class)
public interface SearchForSignComponent extends InjectComponent<SearchForSignFragment> {
}
