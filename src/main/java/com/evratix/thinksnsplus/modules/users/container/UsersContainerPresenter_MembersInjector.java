/*
 * Finishes a UserContainerPresenter after construction. It sets the Application context and runs
 * injectable methods through BasePresenterInjector, sets the dynamic repository through
 * DynamicRepositoryInjector, and assigns the advert-list cache field directly. The three providers
 * are fixed when the injector is created and queried on every injection.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersContainerPresenter_MembersInjector implements MembersInjector<UserContainerPresenter> {

    private final Provider<Application> applicationProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<AllAdvertListBeanGreenDaoImpl> cacheProvider;


    public UsersContainerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDaoImpl> cacheProvider) {
        // These null checks are asserts, active only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<UserContainerPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<AllAdvertListBeanGreenDaoImpl> cacheProvider) {
        return new UsersContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, cacheProvider);
    }

    @Override
    public void injectMembers(UserContainerPresenter instance) {
        // A null presenter is refused before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is fixed: context, then injected methods, then repository, then cache. An
        // injected method therefore sees the context but not yet the repository or cache.
        BasePresenterInjector.injectContext(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // The cache is the only dependency written straight to a field, so cache must be visible
        // from this package. Its value is read from the provider at each injection.
        instance.cache = cacheProvider.get();
    }
}
