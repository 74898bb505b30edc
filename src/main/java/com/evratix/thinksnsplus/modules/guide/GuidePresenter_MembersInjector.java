/*
 * Fills in a GuidePresenter after it is constructed: first the application context, then the base
 * presenter methods, then the dynamic repository. Both providers come from DaggerGuideComponent,
 * which builds the repository from the service manager.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public GuidePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new GuidePresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // A null presenter is rejected before any injection step runs, so nothing is partly applied.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected before injectMethods runs, and the repository is set last.
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, repositoryProvider);
  }
}
