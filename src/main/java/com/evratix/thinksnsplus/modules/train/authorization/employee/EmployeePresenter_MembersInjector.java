/*
 * Fills an already constructed EmployeePresenter with the application context, base presenter
 * methods and dynamic repository. It delegates to BasePresenterInjector and
 * DynamicRepositoryInjector, the same helpers ReceivedBuyListListPresenter_MembersInjector uses.
 * Unlike that injector, it sets no DAO field.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeePresenter_MembersInjector implements MembersInjector<EmployeePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public EmployeePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<EmployeePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new EmployeePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployeePresenter instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Same helper order as the received-buy injector: context, then methods, then repository.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
