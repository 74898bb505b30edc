/*
 * Fills the fields of an already built HomePresenter from three providers: the application, the
 * dynamic repository and the message repository. injectMembers runs in a fixed order, setting the
 * base presenter's parts first and this class's own field last.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public HomePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new HomePresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null presenter fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter parts come first: the context from the application provider, then the methods
    // BasePresenterInjector injects.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The dynamic repository declared by the base type, set through its own injector.
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // The provider is asked on each injection, so the presenter gets whatever instance the
    // provider's binding yields.
    instance.mMessageRepository = messageRepositoryProvider.get();
  }
}
