/*
 * Fills the fields of a freshly constructed SettingsPresenter. It keeps providers for the
 * application, the dynamic repository and the service repository. injectPresenter applies them in
 * a fixed order: the context from the application, then the base presenter's method injection,
 * then the dynamic repository, and last the service repository into the presenter's repository
 * field. Each injection calls the providers again, so whether presenters share these objects
 * depends on how those providers were built.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectPresenter(instance);
  }
  
  public SettingsPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider) {  
    // These asserts run only with assertions enabled, so with them off a null provider is stored
    // and fails only on first use.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert serviceRepositoryProvider != null;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider) {  
    return new SettingsPresenterMembersInjector(applicationProvider, baseDynamicRepositoryProvider, serviceRepositoryProvider);
  }

  public void injectPresenter(SettingsPresenter instance) {  
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectContext(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    injectRepository(instance, serviceRepositoryProvider);
  }

  /**
   * This is static so that it can be called with any provider. It calls get() once and writes the
   * result straight into the presenter's repository field, so that field must stay accessible from
   * this package.
   */
  public static void injectRepository(SettingsPresenter instance, Provider<ServiceRepository> repositoryProvider) {  
    instance.repository = repositoryProvider.get();
  }
}
