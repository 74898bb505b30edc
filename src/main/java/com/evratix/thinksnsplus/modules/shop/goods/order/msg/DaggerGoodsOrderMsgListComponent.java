/*
 * Builds the Dagger graph that gives a GoodsOrderMsgListFragment its presenter. Builder collects
 * the AppComponent and the presenter module, and both are required. The constructor then runs
 * initialize, which chains providers from the application and ServiceManager through the
 * repositories, the presenter's member injector and the module's view, ending in one cached
 * presenter. inject hands that presenter to the fragment. Building a new component therefore
 * yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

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

public final class DaggerGoodsOrderMsgListComponent implements GoodsOrderMsgListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> mShopRepositoryProvider;

  private MembersInjector<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterMembersInjector;

  private Provider<GoodsOrderMsgListContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterProvider;

  private MembersInjector<GoodsOrderMsgListFragment> goodsOrderMsgListFragmentMembersInjector;

  private DaggerGoodsOrderMsgListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and rejects a null result with a NullPointerException.
    // The AppComponent reference is copied from the builder once, when initialize runs.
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
    // Both repositories read the ServiceManager provider assigned just above, so these lines must
    // follow it. Neither is wrapped in DoubleCheck here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.mShopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.goodsOrderMsgListPresenterMembersInjector =
        GoodsOrderMsgListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, mShopRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsOrderMsgListPresenterModule);
    // With DoubleCheck, the first get builds and injects the presenter, and every later get on
    // this component returns that same object.
    this.goodsOrderMsgListPresenterProvider =
        DoubleCheck.provider(
            GoodsOrderMsgListPresenter_Factory.create(
                goodsOrderMsgListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsOrderMsgListFragmentMembersInjector =
        GoodsOrderMsgListFragment_MembersInjector.create(goodsOrderMsgListPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field. Calling it twice on one component hands the same
   * presenter both times.
   */
  @Override
  public void inject(GoodsOrderMsgListFragment fragment) {
    goodsOrderMsgListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsOrderMsgListComponent build() {
      // A missing module or AppComponent stops build with an IllegalStateException naming that
      // class. The module is checked first.
      if (goodsOrderMsgListPresenterModule == null) {
        throw new IllegalStateException(GoodsOrderMsgListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderMsgListComponent(this);
    }

    public Builder goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule module) {
      // Preconditions.checkNotNull refuses a null module in the setter itself, so the failure
      // shows at the call that passed it.
      this.goodsOrderMsgListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
