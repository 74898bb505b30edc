/*
 * Wires the area list screen. initialize turns the application component into providers for the
 * application and the service manager, and builds the dynamic repository provider from the service
 * manager. These are chained into a presenter provider that constructs the presenter with the
 * module's view and then injects its members. DoubleCheck wraps the presenter provider, so this
 * component hands out one presenter, which inject places in the fragment's field. The Builder
 * requires both the module and the application component before build.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerAreaListComponent implements AreaListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<AreaListPresenter> areaListPresenterMembersInjector;

  private Provider<AreaListContract.View> provideContractView$app_releaseProvider;

  private Provider<AreaListPresenter> areaListPresenterProvider;

  private MembersInjector<AreaListFragment> areaListFragmentMembersInjector;

  private DaggerAreaListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the application component again and throws a NullPointerException if it
    // answers null; nothing is stored between calls.
    this.applicationProvider = new Factory<Application>() {
      // The builder's component is copied into this provider during initialize, so later changes
      // to the builder do not reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Fields are set in dependency order: each provider is passed to the next line, so moving a
    // line up would hand on a provider that is still null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.areaListPresenterMembersInjector =
        AreaListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        AreaListModule_ProvideContractView$app_releaseFactory.create(
            builder.areaListModule);
    // DoubleCheck keeps the first presenter it makes and returns it on later gets, so every
    // fragment injected through this component shares that presenter.
    this.areaListPresenterProvider =
        DoubleCheck.provider(
            AreaListPresenter_Factory.create(
                areaListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.areaListFragmentMembersInjector =
        AreaListFragment_MembersInjector.create(areaListPresenterProvider);
  }

  @Override
  public void inject(AreaListFragment fragment) {
    // Only the presenter field is set, through the fragment members injector built in initialize.
    areaListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AreaListModule areaListModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaListComponent build() {
      // Fails at once with the missing type's canonical name followed by " must be set", checking
      // the module first and then the application component.
      if (areaListModule == null) {
        throw new IllegalStateException(AreaListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaListComponent(this);
    }

    public Builder areaListModule(AreaListModule module) {
      // A null module is refused here rather than later at build.
      this.areaListModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
