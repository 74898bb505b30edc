/*
 * A provider that reads the view from a LoginModule on each get() and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
    private final LoginModule module;

    @Override
    public LoginContract.View get() {
        return provideView();
    }

    public LoginModule_ProvideViewFactory(LoginModule module) {
        assert module != null;
        this.module = module;
    }

    public LoginContract.View provideView() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.View> create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }

    /** Proxies {@link LoginModule#provideLoginView()}. */
    public static LoginContract.View proxyProvideView(LoginModule instance) {
        // Unlike provideView, this path has no null check, so a null view passes straight through.
        return instance.provideLoginView();
    }
}
