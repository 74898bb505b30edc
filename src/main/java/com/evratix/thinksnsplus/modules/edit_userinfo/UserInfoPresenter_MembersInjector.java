/*
 * Fills a UserInfoPresenter's dependencies from four providers. injectMembers first sets the
 * context and runs the base presenter's method injection. It then sets the dynamic repository
 * through its shared injector, and finally sets the upload repository and local data source fields
 * directly. The two static helpers each set one of those fields alone from a given provider.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> userInfoRepositoryProvider;

  private final Provider<LocalDataSource> dataSourceProvider;

  public UserInfoPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> dataSourceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException on first injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> userInfoRepositoryProvider,
      Provider<LocalDataSource> dataSourceProvider) {
    return new UserInfoPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: the base presenter first, then the dynamic-repository
    // members, then this presenter's own fields.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // get is called on every injection; whether two presenters share an instance depends on the
    // provider's own caching.
    instance.mUpLoadRepository = userInfoRepositoryProvider.get();
    instance.mLocalDataSource = dataSourceProvider.get();
  }

  /**
   * Needs a non-null instance; unlike injectMembers it does not check, and would fail on
   * dereference.
   */
  public static void injectUpLoadRepository(UserInfoPresenter instance, Provider<UpLoadRepository> userInfoRepositoryProvider
) {
    instance.mUpLoadRepository = userInfoRepositoryProvider.get();
  }

  public static void injectLocalDataSource(UserInfoPresenter instance, Provider<LocalDataSource> dataSourceProvider
) {
    instance.mLocalDataSource = dataSourceProvider.get();
  }
}
