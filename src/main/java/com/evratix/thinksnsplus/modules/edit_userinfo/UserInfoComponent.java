/*
 * Fragment-scoped Dagger component for the profile screen; it draws on AppComponent's bindings and
 * UserInfoPresenterModule to inject UserInfoActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserInfoPresenterModule.class)
public interface UserInfoComponent extends InjectComponent<UserInfoActivity> {
}
