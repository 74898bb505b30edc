package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wires the goods address list screen in the same shape as the area list component. Providers for
 * the application and the service manager come from the application component, and the dynamic
 * repository provider is built on the service manager. A presenter provider constructs the
 * presenter with the module's view, injects its members, and is wrapped in DoubleCheck. inject
 * fills the fragment's presenter field, and the Builder takes the module through
 * goodsAddressListPresenterModule and the application component through appComponent.
 */
public final class DaggerGoodsAddressListComponent implements GoodsAddressListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector;

  private Provider<GoodsAddressListContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsAddressListPresenter> goodsAddressListPresenterProvider;

  private MembersInjector<GoodsAddressListFragment> goodsAddressListFragmentMembersInjector;

  private DaggerGoodsAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the application component again and throws a NullPointerException on a null
    // answer; the builder's component is copied in during initialize.
    this.applicationProvider = new Factory<Application>() {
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
    // Each provider here is handed to the next line, so this order must hold or a null provider
    // would be passed on.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.goodsAddressListPresenterMembersInjector =
        GoodsAddressListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        GoodsAddressListModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsAddressListModule);
    // DoubleCheck keeps the first presenter made and returns it on every later get from this
    // component.
    this.goodsAddressListPresenterProvider =
        DoubleCheck.provider(
            GoodsAddressListPresenter_Factory.create(
                goodsAddressListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsAddressListFragmentMembersInjector =
        GoodsAddressListFragment_MembersInjector.create(goodsAddressListPresenterProvider);
  }

  @Override
  public void inject(GoodsAddressListFragment activity) {
    // Fills only the presenter field, through the fragment members injector built in initialize.
    goodsAddressListFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsAddressListModule goodsAddressListModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsAddressListComponent build() {
      // Fails at once naming the missing type, checking the module first and then the application
      // component.
      if (goodsAddressListModule == null) {
        throw new IllegalStateException(GoodsAddressListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsAddressListComponent(this);
    }

    /**
     * This is the only way to set the module; build throws IllegalStateException if it is never
     * called, and a null argument is refused here.
     */
    public Builder goodsAddressListPresenterModule(GoodsAddressListModule module) {
      this.goodsAddressListModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null application component is refused here rather than at build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
