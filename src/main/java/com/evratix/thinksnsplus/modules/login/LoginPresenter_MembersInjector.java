/*
 * Fills a LoginPresenter's dependencies after construction. The application context and method
 * setup go through the shared base-presenter helper, and the dynamic repository goes through its
 * own helper. The data source, account repository and local data source are assigned straight from
 * their providers. The static inject methods each set one field, for callers that need a single
 * dependency.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.DataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  @Override
  public void injectMembers(Object in) {
    // The cast is unchecked, so any object other than a LoginPresenter throws ClassCastException.
    injectLoginPresenter((LoginPresenter) in);
  }

  public LoginPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider shows up as a NullPointerException at injection time.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new LoginPresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        dataSourceProvider,
        repositoryProvider,
        localDataSourceProvider);
  }

  public void injectLoginPresenter(LoginPresenter instance) {
    if (instance == null) {
      // A null presenter fails here, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Steps run in this order: context first, then the helper's method injection, then the dynamic
    // repository and the three fields. Each of the three field providers has get() called once per
    // injection.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.dataSource = dataSourceProvider.get();
    instance.accountRepository = repositoryProvider.get();
    instance.localDataSource = localDataSourceProvider.get();
  }

  public static void injectDataSource(LoginPresenter instance, Provider<DataSource> dataSourceProvider) {
    // Sets only this field and makes no null check on instance, so a null presenter throws when
    // the field is written.
    instance.dataSource = dataSourceProvider.get();
  }

  public static void injectRepository(LoginPresenter instance, Provider<AccountRepository> repositoryProvider) {
    instance.accountRepository = repositoryProvider.get();
  }

  public static void injectLocalDataSource(LoginPresenter instance, Provider<LocalDataSource> localDataSourceProvider) {
    instance.localDataSource = localDataSourceProvider.get();
  }
}
