package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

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

/**
 * Wires the goods detail screen. The Builder needs both a GoodsDetailContanerPresenterModule and
 * an AppComponent: build throws IllegalStateException if either is missing, and a null argument is
 * refused at once. initialize then chains providers. Application and ServiceManager are read from
 * AppComponent, and a null from either raises a NullPointerException. ServiceManager feeds the
 * dynamic and shop repositories, which together with the Application make up the presenter's
 * members injector. The module supplies the view, and the presenter factory is wrapped in
 * DoubleCheck, so one component hands out one presenter. inject passes the activity to an injector
 * that sets that presenter.
 */
public final class DaggerGoodsDetailContanerComponent implements GoodsDetailContanerComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<GoodsDetailContanerPresenter> goodsDetailContanerPresenterMembersInjector;

  private Provider<GoodsDetailContanerContract.View> provideContractView$app_releaseProvider;

  private Provider<GoodsDetailContanerPresenter> goodsDetailContanerPresenterProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private DaggerGoodsDetailContanerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.goodsDetailContanerPresenterMembersInjector =
        GoodsDetailContanerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        GoodsDetailContanerPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.goodsDetailContanerPresenterModule);
    this.goodsDetailContanerPresenterProvider =
        DoubleCheck.provider(
            GoodsDetailContanerPresenter_Factory.create(
                goodsDetailContanerPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(goodsDetailContanerPresenterProvider);
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    goodsDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsDetailContanerPresenterModule goodsDetailContanerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsDetailContanerComponent build() {
      if (goodsDetailContanerPresenterModule == null) {
        throw new IllegalStateException(GoodsDetailContanerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailContanerComponent(this);
    }

    public Builder goodsDetailContanerPresenterModule(GoodsDetailContanerPresenterModule module) {
      this.goodsDetailContanerPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
