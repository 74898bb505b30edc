/*
 * Fills an already-constructed MineCoinsPresenter in a fixed order: first the context from the
 * application provider, then BasePresenterInjector's method step, then the base dynamic repository
 * through a helper, and finally mDynamicRepository, assigned directly. Values are read from the
 * providers on each injection. The presenter's tag 4 path depends on that last field being set.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCoinsPresenterMembersInjector implements MembersInjector<MineCoinsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<DynamicRepository> dynamicRepositoryProvider;

  public MineCoinsPresenterMembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DynamicRepository> dynamicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<MineCoinsPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<DynamicRepository> dynamicRepositoryProvider) {
    return new MineCoinsPresenterMembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MineCoinsPresenter instance) {
    // A null instance fails with an explicit NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Assigned last and directly; MineCoinsPresenter checks this field for null before it takes
    // the task list path.
    instance.mDynamicRepository = dynamicRepositoryProvider.get();
  }
}
