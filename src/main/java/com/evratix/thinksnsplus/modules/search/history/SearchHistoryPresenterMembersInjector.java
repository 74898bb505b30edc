/*
 * Completes a search-history presenter after construction by giving it the application context,
 * running the base presenter's method setup, and attaching the dynamic repository. It holds only
 * providers and passes them on to the helper injectors, so no value is resolved while this
 * injector is being built.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * @Describe 搜索记录
 */

public final class SearchHistoryPresenterMembersInjector implements dagger.MembersInjector<SearchHistoryPresenter> {
    private final Provider<Application> application;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public SearchHistoryPresenterMembersInjector(Provider<Application> application,
                                                 Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        assert application != null;
        this.application = application;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static dagger.MembersInjector<SearchHistoryPresenter> create(Provider<Application> application,
                                                          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        return new SearchHistoryPresenterMembersInjector(application, baseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(SearchHistoryPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * A null presenter is rejected before any helper runs. The three steps then go in a fixed
     * order, context first and repository last, and the context and repository helpers get the
     * providers themselves rather than resolved values.
     */
    public void injectPresenter(SearchHistoryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectContext(instance, application);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    }

}
