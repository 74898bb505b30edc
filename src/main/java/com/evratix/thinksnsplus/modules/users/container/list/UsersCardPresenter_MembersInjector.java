/*
 * Fills a UsersCardPresenter's injected members after construction, using the Application and
 * BaseDynamicRepository providers it was created with. Each provider is asked again on every
 * injection. The steps always run in the same order: context first, then the base presenter's
 * method step, then the repository.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UsersCardPresenter_MembersInjector implements MembersInjector<UsersCardPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UsersCardPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<UsersCardPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UsersCardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UsersCardPresenter instance) {
    // A null instance fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
