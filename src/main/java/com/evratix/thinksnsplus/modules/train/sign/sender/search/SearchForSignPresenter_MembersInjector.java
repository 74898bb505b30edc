/*
 * Completes a SearchForSignPresenter after construction by filling in the Application context,
 * calling its injectable methods and setting the dynamic repository. Each step is delegated to a
 * shared helper rather than touching presenter fields here.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchForSignPresenter_MembersInjector implements MembersInjector<SearchForSignPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SearchForSignPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<SearchForSignPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SearchForSignPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(SearchForSignPresenter instance) {
        // A null target is refused with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The steps run in a fixed order: context, then injected methods, then the repository. Any
        // injected method therefore runs after the context is set but before the repository is.
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
