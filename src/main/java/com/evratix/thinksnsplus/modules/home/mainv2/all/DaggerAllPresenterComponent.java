/*
 * Wires the home-feed list screen's objects: Builder requires an AppComponent and an
 * AllPresenterModule, and initialize links providers so that inject builds an AllPresenter, fills
 * its context and repository, and stores it in the fragment. The Application and ServiceManager
 * providers ask the AppComponent on every get() and reject null results. Nothing is cached, so
 * each inject call builds a fresh AllPresenter.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllPresenterComponent implements AllPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AllPresenter> allPresenterMembersInjector;

  private Provider<AllContract.View> provideContractViewProvider;

  private Provider<AllPresenter> allPresenterProvider;

  private MembersInjector<AllFragment> allFragmentMembersInjector;

  private DaggerAllPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository provider is built on the ServiceManager provider, so it must be assigned
    // after it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.allPresenterMembersInjector =
        AllPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideContractViewProvider =
        AllPresenterModule_ProvideContractViewFactory.create(builder.allPresenterModule);

    // Providers are assigned in dependency order; each create call takes fields set just above,
    // and moving one earlier would pass it a null provider.
    this.allPresenterProvider =
        AllPresenter_Factory.create(allPresenterMembersInjector, provideContractViewProvider);

    this.allFragmentMembersInjector = AllFragment_MembersInjector.create(allPresenterProvider);
  }

  @Override
  public void inject(AllFragment fragment) {
    allFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AllPresenterModule allPresenterModule;

    private Builder() {}

    /**
     * The module is checked before the app component; a missing one throws IllegalStateException
     * naming its class.
     */
    public AllPresenterComponent build() {
      if (allPresenterModule == null) {
        throw new IllegalStateException(AllPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllPresenterComponent(this);
    }

    public Builder allPresenterModule(AllPresenterModule allPresenterModule) {
      // A null module or app component is rejected here, when it is set, rather than in build.
      this.allPresenterModule = Preconditions.checkNotNull(allPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
