/*
 * Completes a constructed DynamicPresenter by setting its context, running
 * BasePresenterInjector.injectMethods on it and setting its base dynamic repository, all from
 * providers kept since construction. DynamicComponentImpl creates it with the AppComponent's
 * Application provider and a repository built on the ServiceManager.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPresenterMembersInjector implements MembersInjector<DynamicPresenter> {

    private final Provider<Application> application;
    private final Provider<BaseDynamicRepository> repository;

    public DynamicPresenterMembersInjector(Provider<Application> application, Provider<BaseDynamicRepository> repository) {
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
    }

    public static MembersInjector<DynamicPresenter> create(Provider<Application> application, Provider<BaseDynamicRepository> repository) {
        return new DynamicPresenterMembersInjector(application, repository);
    }

    @Override
    public void injectMembers(DynamicPresenter instance) {
        // A null presenter fails with a NullPointerException before any provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are passed through unresolved, so the injector helpers decide when get is
        // called.
        BasePresenterInjector.injectContext(instance, application);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, repository);
    }
}
