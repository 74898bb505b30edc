/*
 * Dagger factory that returns the view held by a DynamicModule on each get call; a null from
 * provideView becomes a NullPointerException with a message instead of being handed on.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicModuleViewFactory implements Factory<DynamicContract.View> {
    private final DynamicModule module;

    public DynamicModuleViewFactory(DynamicModule module) {
        this.module = module;
    }

    @Override
    public DynamicContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicContract.View> create(DynamicModule module) {
        return new DynamicModuleViewFactory(module);
    }
}
