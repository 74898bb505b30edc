/*
 * Dagger component declaration for the dynamic list: it depends on AppComponent, takes its view
 * from DynamicModule and injects DynamicFragment within fragment scope.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicModule.class)
public interface DynamicComponent extends InjectComponent<DynamicFragment> {
}
