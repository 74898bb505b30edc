/*
 * Fills the injected members of a DynamicShareHelper after it has been constructed, using an
 * Application provider and a BaseDynamicRepository provider kept from construction. Each
 * injectMembers call sets the context, runs BasePresenterInjector.injectMethods, then sets the
 * dynamic repository on the same instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDynamicPresenterMembersInjector<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> implements MembersInjector<DynamicShareHelper<V, P>> {

    private final Provider<Application> application;
    private final Provider<BaseDynamicRepository> repository;

    public BaseDynamicPresenterMembersInjector(Provider<Application> application, Provider<BaseDynamicRepository> repository) {
        // Both providers must be non-null, but these checks run only when assertions are enabled;
        // otherwise a null is stored as is.
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
    }

    public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> MembersInjector<DynamicShareHelper<V, P>> create(Provider<Application> application, Provider<BaseDynamicRepository> repository) {
        return new BaseDynamicPresenterMembersInjector<>(application, repository);
    }

    @Override
    public void injectMembers(DynamicShareHelper<V, P> instance) {
        // A null target is rejected before either provider is handed on, so nothing is injected
        // for it.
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
