/*
 * Wires the logistics screen from the AppComponent and LogisticListPresenterModule held by the
 * Builder. initialize builds the providers in dependency order. The Application and ServiceManager
 * come from AppComponent on every get(), and ServiceManager feeds both repository factories. The
 * presenter's members injector and the module's view then feed the presenter factory, which is
 * memoized through DoubleCheck. Last comes the fragment injector, which inject runs. One component
 * therefore yields a single LogisticListPresenter, while the repositories are requested again each
 * time the presenter is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerLogisticListComponent implements LogisticListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> mShopRepositoryProvider;

  private MembersInjector<LogisticListPresenter> logisticListPresenterMembersInjector;

  private Provider<LogisticListContract.View> provideContractView$app_releaseProvider;

  private Provider<LogisticListPresenter> logisticListPresenterProvider;

  private MembersInjector<LogisticListFragment> logisticListFragmentMembersInjector;

  private DaggerLogisticListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must exist before the one that receives it, because the references are captured
   * when each factory is created.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Captured when initialize runs; the builder's later state no longer matters.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Turns a null from AppComponent into a NullPointerException carrying this message.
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
    // Both repositories draw their ServiceManager from the same AppComponent-backed provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.mShopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.logisticListPresenterMembersInjector =
        LogisticListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, mShopRepositoryProvider);
    // The view comes from the module given to the builder, which build() has already checked is
    // present.
    this.provideContractView$app_releaseProvider =
        LogisticListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.logisticListPresenterModule);
    // Wrapped in DoubleCheck, so the first get() builds and injects the presenter and later calls
    // return that instance.
    this.logisticListPresenterProvider =
        DoubleCheck.provider(
            LogisticListPresenter_Factory.create(
                logisticListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.logisticListFragmentMembersInjector =
        LogisticListFragment_MembersInjector.create(logisticListPresenterProvider);
  }

  @Override
  public void inject(LogisticListFragment fragment) {
    // Delegates to the fragment's members injector, which assigns mLogisticListPresenter.
    logisticListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LogisticListPresenterModule logisticListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public LogisticListComponent build() {
      // The module is checked first; either missing input aborts build() with
      // IllegalStateException.
      if (logisticListPresenterModule == null) {
        throw new IllegalStateException(LogisticListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticListComponent(this);
    }

    public Builder logisticListPresenterModule(LogisticListPresenterModule module) {
      // A null module is refused immediately with a NullPointerException.
      this.logisticListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is refused in the same way, before build() ever runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
