/*
 * Declares the fragment-scoped component that injects MyClassMateFragment from AppComponent and
 * UsersCardPresenterModule. The scope is what allows the presenter to be cached once per
 * component, and builder() returns the concrete builder.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersCardPresenterModule.class)
public interface UsersComponent extends InjectComponent<MyClassMateFragment> {

    static DaggerUsersComponent.Builder builder() {
        return DaggerUsersComponent.builder();
    }
}
