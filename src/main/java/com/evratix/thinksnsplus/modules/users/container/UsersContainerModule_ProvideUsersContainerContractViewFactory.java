/*
 * Hands out the users container view held by a UsersContainerModule. get() delegates to a public
 * method that rejects a null view.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersContainerModule_ProvideUsersContainerContractViewFactory implements Factory<UsersContainerContract.View> {
    private final UsersContainerModule module;

    public UsersContainerModule_ProvideUsersContainerContractViewFactory(UsersContainerModule module) {
        // The check is an assert and runs only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public UsersContainerContract.View get() {
        return provideUsersContainerContractView();
    }

    public UsersContainerContract.View provideUsersContainerContractView() {
        // The module is called on every request, so whatever view it returns is what each
        // presenter receives; a null becomes a NullPointerException.
        return Preconditions.checkNotNull(module.provideUsersContainerContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UsersContainerContract.View> create(UsersContainerModule module) {
        return new UsersContainerModule_ProvideUsersContainerContractViewFactory(module);
    }

}
