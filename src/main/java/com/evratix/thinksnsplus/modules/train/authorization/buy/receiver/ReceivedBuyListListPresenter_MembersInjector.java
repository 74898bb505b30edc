/*
 * Fills the injectable members of a ReceivedBuyListListPresenter after it has been constructed.
 * Each call to injectMembers asks the three held providers for fresh values: the application
 * context, the shared dynamic repository and the FlushMessageBeanGreenDao. Context and repository
 * go through BasePresenterInjector and DynamicRepositoryInjector, and the DAO is written straight
 * to the field. Whether two presenters share an object depends on the providers passed in, not on
 * this class.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedBuyListListPresenter_MembersInjector implements MembersInjector<ReceivedBuyListListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public ReceivedBuyListListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<ReceivedBuyListListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new ReceivedBuyListListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(ReceivedBuyListListPresenter instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context comes first, then the base methods, then the repository and DAO.
    // EmployeePresenter_MembersInjector uses the same helper order.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the DAO field and skips the null check. A null instance still throws
   * NullPointerException, but only on the field write, after the provider has been called.
   */
  public static void injectMFlushMessageBeanGreenDao(ReceivedBuyListListPresenter instance, Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
