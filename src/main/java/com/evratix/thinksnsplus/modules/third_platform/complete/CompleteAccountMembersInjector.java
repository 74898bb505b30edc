/*
 * Fills the injectable fields of a CompleteAccountPresenter from five providers stored at
 * construction. A caller creates the injector with the constructor or create, then calls
 * injectMembers. That call runs three base steps in order: the context step with the Application
 * provider, the methods step, then the dynamic repository step. After these it sets the user info
 * repository, the auth repository and the account store, each from get() on its provider. The
 * static inject helpers each set one of those three fields from a provider passed in, with no null
 * check on the presenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks every provider again.
 * Whether that yields a new object depends on the provider given, such as the cached and uncached
 * ones built in DaggerCompleteAccountComponent.
 */
public final class CompleteAccountMembersInjector implements MembersInjector<CompleteAccountPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository2> userInfoRepositoryProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;

    public CompleteAccountMembersInjector(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<UserInfoRepository2> userInfoRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as given.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
        assert accountBeanGreenDaoImplProvider != null;
        this.accountBeanGreenDaoImplProvider = accountBeanGreenDaoImplProvider;
    }

    public static MembersInjector<CompleteAccountPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<UserInfoRepository2> userInfoRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider) {
        return new CompleteAccountMembersInjector(
                applicationProvider,
                baseDynamicRepositoryProvider,
                userInfoRepositoryProvider,
                authRepositoryProvider,
                accountBeanGreenDaoImplProvider);
    }

    @Override
    public void injectMembers(CompleteAccountPresenter instance) {
        // Rejects a null presenter up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields go in first (context, methods, dynamic repository), then this class's own
        // three fields; if a provider throws partway, the later fields stay unset.
        BasePresenterInjector.injectContext(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.authRepository = authRepositoryProvider.get();
        instance.accountBeanGreenDao = accountBeanGreenDaoImplProvider.get();
    }

    /**
     * These single-field setters do not check the instance, so a null presenter throws
     * NullPointerException on the field write rather than the message above.
     */
    public static void injectUserInfoRepository(CompleteAccountPresenter instance,
            Provider<UserInfoRepository2> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectAuthRepository(CompleteAccountPresenter instance,
            Provider<AuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }

    public static void injectAccountBeanGreenDao(CompleteAccountPresenter instance,
            Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider) {
        instance.accountBeanGreenDao = accountBeanGreenDaoImplProvider.get();
    }
}
