/*
 * Builds the objects a GoodsOrderActivity needs and hands it its presenter. The Builder takes a
 * GoodsOrderPresenterModule and an AppComponent, and initialize() chains providers from the
 * Application and ServiceManager to the presenter. The presenter gets the Application and two
 * repositories through GoodsOrderPresenter_MembersInjector, and its view comes from the module.
 * DoubleCheck makes one component hand out a single presenter, which inject() passes to the
 * activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
import dagger.internal.Preconditions;

public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<GoodsOrderPresenter> goodsOrderPresenterMembersInjector;

  private Provider<GoodsOrderContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsOrderPresenter> goodsOrderPresenterProvider;

  private MembersInjector<GoodsOrderActivity> goodsOrderActivityMembersInjector;

  private DaggerGoodsOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the Application from the AppComponent on each get(); a null return throws
    // NullPointerException. The ServiceManager provider below does the same.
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
    // Both repositories are built from the ServiceManager read from the AppComponent; they must be
    // assigned before the members injector that takes them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // Unlike the list component, this presenter gets only the Application and the two
    // repositories, with no DAOs.
    this.goodsOrderPresenterMembersInjector =
        GoodsOrderPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    // The view is whatever the module holds; GoodsOrderActivity builds the module around its
    // container fragment.
    this.provideContractView$app_releaseProvider =
        GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsOrderPresenterModule);
    // Cached: the first get() builds and injects the presenter, and later calls on this component
    // reuse it.
    this.goodsOrderPresenterProvider =
        DoubleCheck.provider(
            GoodsOrderPresenter_Factory.create(
                goodsOrderPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsOrderActivityMembersInjector =
        GoodsOrderActivity_MembersInjector.create(goodsOrderPresenterProvider);
  }

  /**
   * Passes the cached presenter provider to BaseActivityMembersInjector through
   * GoodsOrderActivity_MembersInjector.
   */
  @Override
  public void inject(GoodsOrderActivity activity) {
    goodsOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called, otherwise IllegalStateException names the missing class;
     * the module is checked first.
     */
    public GoodsOrderComponent build() {
      if (goodsOrderPresenterModule == null) {
        throw new IllegalStateException(GoodsOrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderComponent(this);
    }

    public Builder goodsOrderPresenterModule(GoodsOrderPresenterModule module) {
      // A null module is rejected here with NullPointerException, so build() only catches a setter
      // that was never called.
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
