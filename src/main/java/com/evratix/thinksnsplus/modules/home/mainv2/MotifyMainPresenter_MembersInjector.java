/*
 * Fills the field-injected dependencies of a MotifyMainPresenter after it has been constructed. It
 * holds one provider each for the application context, the dynamic repository and the advert list
 * store, and injectMembers pulls a value from each provider on every call. The base presenter
 * helpers set the context and run method injection. The repository helper sets the inherited
 * repository, and the advert store is assigned directly to the presenter's own field.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotifyMainPresenter_MembersInjector
    implements MembersInjector<MotifyMainPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public MotifyMainPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<MotifyMainPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new MotifyMainPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(MotifyMainPresenter instance) {
    // Rejecting null at the start gives a clear message instead of a failure deeper in the helper
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The steps run from the base class down: context, then method injection, then the repository,
    // and last this class's own store field.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDaoProvider.get();
  }

  /**
   * Sets only the advert store field, for callers that need that single injection without the
   * other steps.
   */
  public static void injectMAllAdvertListBeanGreenDao(
      MotifyMainPresenter instance,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDaoProvider.get();
  }
}
