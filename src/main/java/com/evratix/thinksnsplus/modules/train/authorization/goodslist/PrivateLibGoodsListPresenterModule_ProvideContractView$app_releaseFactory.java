/*
 * Gives the graph the PrivateLibGoodsListContract.View held by a
 * PrivateLibGoodsListPresenterModule. DaggerPrivateLibGoodsListPresenterComponent passes that view
 * to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLibGoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<PrivateLibGoodsListContract.View> {
    private final PrivateLibGoodsListPresenterModule module;

    public PrivateLibGoodsListPresenterModule_ProvideContractView$app_releaseFactory(PrivateLibGoodsListPresenterModule privateLibGoodsListPresenterModule) {
        this.module = privateLibGoodsListPresenterModule;
    }

    @Override
    public PrivateLibGoodsListContract.View get() {
        // Asks the module again on each get(). A null view throws NullPointerException here
        // instead of reaching the presenter.
        return Preconditions.checkNotNull(this.module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivateLibGoodsListContract.View> create(PrivateLibGoodsListPresenterModule privateLibGoodsListPresenterModule) {
        return new PrivateLibGoodsListPresenterModule_ProvideContractView$app_releaseFactory(privateLibGoodsListPresenterModule);
    }
}
