/*
 * Sets a PrivateLibGoodsListFragment's injected presenter field from a provider. The component
 * creates this injector with its DoubleCheck presenter provider and calls injectMembers from
 * inject().
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLibGoodsListFragment_MembersInjector implements MembersInjector<PrivateLibGoodsListFragment> {
    private final Provider<PrivateLibGoodsListPresenter> mGoodsListPresenterProvider;

    public PrivateLibGoodsListFragment_MembersInjector(Provider<PrivateLibGoodsListPresenter> provider) {
        this.mGoodsListPresenterProvider = provider;
    }

    public static MembersInjector<PrivateLibGoodsListFragment> create(Provider<PrivateLibGoodsListPresenter> provider) {
        return new PrivateLibGoodsListFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PrivateLibGoodsListFragment privateLibGoodsListFragment) {
        if (privateLibGoodsListFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider, so with the component's cached provider, repeated
        // injections get the same presenter.
        privateLibGoodsListFragment.mGoodsListPresenter = this.mGoodsListPresenterProvider.get();
    }

    /**
     * Static variant that assigns the field directly, without injectMembers' null check on the
     * fragment.
     */
    public static void injectMGoodsListPresenter(PrivateLibGoodsListFragment privateLibGoodsListFragment, Provider<PrivateLibGoodsListPresenter> provider) {
        privateLibGoodsListFragment.mGoodsListPresenter = provider.get();
    }
}
