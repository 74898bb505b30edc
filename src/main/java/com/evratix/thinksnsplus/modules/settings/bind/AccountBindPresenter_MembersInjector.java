/*
 * Sets the injectable fields of an AccountBindPresenter that has already been constructed. The
 * component builds one instance with four providers, and injectMembers pulls a value from each and
 * assigns it. Context and the dynamic repository go through shared base-class injectors, while the
 * two account-related repositories are set directly. The two static helpers each set a single
 * repository field from a provider of the caller's choice.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindPresenter_MembersInjector implements MembersInjector<AccountBindPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * All four providers must be non-null; the checks are asserts, so they only fire when assertions
   * are enabled.
   */
  public AccountBindPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<AccountBindPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AccountBindPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, accountRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountBindPresenter instance) {
    // Rejects a null presenter with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context is injected first, then the base presenter's method injection runs, then the
    // repositories are assigned; each field receives whatever its provider's get returns at that
    // moment.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.accountRepository = accountRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Reads the provider once and overwrites the presenter's accountRepository with the result.
   */
  public static void injectAccountRepository(AccountBindPresenter instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Same pattern as above, for userInfoRepository.
   */
  public static void injectUserInfoRepository(AccountBindPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
