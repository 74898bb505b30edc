/*
 * Fills the injected fields of an existing SignPresenter from four providers: the application
 * context, the dynamic repository and the two DAO fields. injectMembers is the full path and sets
 * all of them in a fixed order. The two static helpers each set a single DAO field, taking a fresh
 * value from the provider passed in.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignPresenter_MembersInjector
  implements MembersInjector<SignPresenter>
{
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider;
  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;
  
  public SignPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider, Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoProvider)
  {
    mContextProvider = contextProvider;
    mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    mFollowFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    mFlushMessageBeanGreenDaoProvider = flushMessageBeanGreenDaoProvider;
  }
  
  public static MembersInjector<SignPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider, Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoProvider)
  {
    return new SignPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, followFansBeanGreenDaoProvider, flushMessageBeanGreenDaoProvider);
  }
  
  @Override
  public void injectMembers(SignPresenter presenter)
  {
    // A null presenter is rejected at once with a NullPointerException, before any field is
    // touched.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields: the context first, then the base
    // presenter's method injection, then the dynamic repository, and only then the two DAOs.
    BasePresenterInjector.injectContext(presenter, mContextProvider);
    BasePresenterInjector.injectMethods(presenter);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter, mBaseDynamicRepositoryProvider);
    // Each provider's get is called once per injection, so the presenter holds whatever instance
    // the provider returns at that moment.
    presenter.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
    presenter.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
  
  public static void injectMFollowFansBeanGreenDao(SignPresenter presenter, Provider<FollowFansBeanGreenDao> provider)
  {
    presenter.mFollowFansBeanGreenDao = provider.get();
  }
  
  public static void injectMFlushMessageBeanGreenDao(SignPresenter presenter, Provider<FlushMessageBeanGreenDao> provider)
  {
    presenter.mFlushMessageBeanGreenDao = provider.get();
  }
}
