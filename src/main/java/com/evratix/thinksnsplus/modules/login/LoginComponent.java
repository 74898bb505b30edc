/*
 * A fragment-scoped component that joins AppComponent's bindings with LoginModule's; LoginActivity
 * builds it and injects itself into it.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent extends InjectComponent<Object> {
}
