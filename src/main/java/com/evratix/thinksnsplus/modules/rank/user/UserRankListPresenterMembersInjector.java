/*
 * Fills the fields of a UserRankListPresenter that its constructor does not take, using the
 * application and repository providers wired in by the component. UserRankListPresenterFactory
 * calls it immediately after constructing each presenter.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserRankListPresenterMembersInjector
    implements MembersInjector<UserRankListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  @Override
  public void injectMembers(UserRankListPresenter instance) {
    injectPresenter(instance);
  }

  public UserRankListPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserRankListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new UserRankListPresenterMembersInjector(applicationProvider, repositoryProvider);
  }

  /**
   * After the null check, it injects the application context first, then runs injectMethods, then
   * sets the dynamic repository from its provider, in that order.
   */
  public void injectPresenter(UserRankListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, repositoryProvider);
  }
}
