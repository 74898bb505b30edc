/*
 * Turns the module's view provider method into a Factory. Each get() calls the module again and
 * rejects a null result with NullPointerException, while the static proxy calls the module without
 * that check.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushToStudentModule_ProvidePushToStudentContractViewFactory implements Factory<PushToStudentContract.View> {
    private final PushToStudentModule module;

    public PushToStudentModule_ProvidePushToStudentContractViewFactory(PushToStudentModule module) {
        this.module = module;
    }

    @Override
    public PushToStudentContract.View get() {
        // A module built with a null view fails here, at injection, not when the module is
        // constructed.
        return Preconditions.checkNotNull(module.providePushToStudentContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushToStudentContract.View> create(PushToStudentModule module) {
        return new PushToStudentModule_ProvidePushToStudentContractViewFactory(module);
    }

    /** Proxies {@link PushToStudentModule#providePushToStudentContractView()}. */
    public static PushToStudentContract.View proxyProvidePushToStudentContractView(PushToStudentModule instance) {
        return instance.providePushToStudentContractView();
    }
}
