package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MinePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new MinePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
