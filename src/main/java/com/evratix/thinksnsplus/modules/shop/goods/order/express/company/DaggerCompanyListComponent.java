/*
 * Wires the company list screen from an AppComponent and a CompanyListPresenterModule supplied
 * through the Builder. initialize chains the providers: Application and ServiceManager feed the
 * two repositories, those feed the presenter's injectors, and those feed the fragment's injector.
 * The presenter provider is wrapped in DoubleCheck, so one component hands out one presenter. The
 * Application and ServiceManager providers ask AppComponent again on every get(). inject then runs
 * the fragment's members injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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

public final class DaggerCompanyListComponent implements CompanyListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> mShopRepositoryProvider;

  private MembersInjector<CompanyListPresenter> companyListPresenterMembersInjector;

  private Provider<CompanyListContract.View> provideContractView$app_releaseProvider;

  private Provider<CompanyListPresenter> companyListPresenterProvider;

  private MembersInjector<CompanyListFragment> companyListFragmentMembersInjector;

  private DaggerCompanyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is passed by reference into the next one, so building a
   * provider before its inputs would capture a null field.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Copied from the builder at this point, so later changes to the builder do not reach the
      // component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from AppComponent fails here with a NullPointerException.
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
    // Both repository factories share serviceManagerProvider, so each repository gets its
    // ServiceManager from AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.mShopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.companyListPresenterMembersInjector =
        CompanyListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, mShopRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.companyListPresenterModule);
    // DoubleCheck keeps the first presenter it builds, so any fragment injected through this
    // component reuses that presenter.
    this.companyListPresenterProvider =
        DoubleCheck.provider(
            CompanyListPresenter_Factory.create(
                companyListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.companyListFragmentMembersInjector =
        CompanyListFragment_MembersInjector.create(companyListPresenterProvider);
  }

  @Override
  public void inject(CompanyListFragment fragment) {
    // Each call sets the fragment's presenter field from the memoized provider.
    companyListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CompanyListPresenterModule companyListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompanyListComponent build() {
      // The module is checked before AppComponent, so if both are missing the message names the
      // module.
      if (companyListPresenterModule == null) {
        throw new IllegalStateException(CompanyListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyListComponent(this);
    }

    public Builder companyListPresenterModule(CompanyListPresenterModule module) {
      // Null is rejected here with a NullPointerException, so build() only has to check for a
      // setter that was never called.
      this.companyListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
