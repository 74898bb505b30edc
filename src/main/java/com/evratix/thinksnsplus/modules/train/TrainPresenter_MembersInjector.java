/*
 * Fills a TrainPresenter's dependencies from three providers held from construction: the
 * application context and base methods through BasePresenterInjector, the dynamic repository
 * through DynamicRepositoryInjector, and the message repository by direct field assignment. create
 * only wraps the providers in a new injector, and injectMembers runs the four steps in a fixed
 * order on a non-null instance. The static injectMBaseMessageRepository repeats just the last step
 * on its own.
 */
package com.evratix.thinksnsplus.modules.train;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainPresenter_MembersInjector implements MembersInjector<TrainPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<MessageRepository> mBaseMessageRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public TrainPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mBaseMessageRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseMessageRepositoryProvider = mBaseMessageRepositoryProvider;
  }

  public static MembersInjector<TrainPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mBaseMessageRepositoryProvider) {
    return new TrainPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mBaseMessageRepositoryProvider);
  }

  @Override
  public void injectMembers(TrainPresenter instance) {
    // Rejects a null target before any provider is asked for a value, so a failed call leaves
    // nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectMethods is called, and both run before the repositories are
    // assigned.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each injection calls get() again, so whether the presenter receives a shared or fresh
    // repository depends on the provider's scope.
    instance.mBaseMessageRepository = mBaseMessageRepositoryProvider.get();
  }

  public static void injectMBaseMessageRepository(
      TrainPresenter instance, Provider<MessageRepository> mBaseMessageRepositoryProvider) {
    instance.mBaseMessageRepository = mBaseMessageRepositoryProvider.get();
  }
}
