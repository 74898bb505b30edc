/*
 * Fills a presenter's injected state after construction from three providers: the Application
 * context, the dynamic repository and the FlushMessageBeanGreenDao. injectMembers applies them in
 * a fixed order: the base-presenter steps first, then the repository, then the presenter's own DAO
 * field. The static method sets only the DAO field.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySchoolContainerPresenter_MembersInjector implements MembersInjector<MySchoolContainerPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

  public MySchoolContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static MembersInjector<MySchoolContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new MySchoolContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(MySchoolContainerPresenter instance) {
    // A null presenter fails here with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-presenter steps run first, so the context is in place before injectMethods runs and
    // before any subclass field is set.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // The DAO provider is asked once per injectMembers call; the component passes the DAO factory
    // without any caching wrapper.
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }

  public static void injectMFlushMessageBeanGreenDao(
      MySchoolContainerPresenter instance,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
  }
}
