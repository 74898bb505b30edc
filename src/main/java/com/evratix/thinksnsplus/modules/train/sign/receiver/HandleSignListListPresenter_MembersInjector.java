/*
 * Fills a presenter's injected members after construction. The base presenter's context and method
 * injection run first, then the repository field, then the local message store. The providers are
 * fixed when the injector is created, and each injection asks them for values again.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleSignListListPresenter_MembersInjector implements MembersInjector<HandleSignListListPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;
  public HandleSignListListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
}

  public static MembersInjector<HandleSignListListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new HandleSignListListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
}

  @Override
  public void injectMembers(HandleSignListListPresenter instance) {
    // A null presenter fails at once with NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, then the repository, then this class's own store field.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Static setter for the store field alone, without the null check.
   */
  public static void injectMFlushMessageBeanGreenDao(HandleSignListListPresenter instance, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
