/*
 * Builds the Dagger graph that gives a SendGoodsActivity its SendGoodsPresenter. Builder requires
 * an AppComponent and a SendGoodsPresenterModule. initialize then wires providers for the
 * application, ServiceManager, both repositories and a GoodsCategoriesBeanGreenDao into the
 * presenter's member injector, and DoubleCheck caches one presenter per component. inject sets
 * that presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerSendGoodsComponent implements SendGoodsComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> mShopRepositoryProvider;

  private Provider<GoodsCategoriesBeanGreenDao> mGoodsCategoriesBeanGreenDaoProvider;

  private MembersInjector<SendGoodsPresenter> sendGoodsPresenterMembersInjector;

  private Provider<SendGoodsContract.View> provideContractView$app_releaseProvider;

  private Provider<SendGoodsPresenter> sendGoodsPresenterProvider;

  private MembersInjector<SendGoodsActivity> sendGoodsActivityMembersInjector;

  private DaggerSendGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The application and the ServiceManager are fetched from the AppComponent on each get, and a
    // null result is rejected. The AppComponent reference is taken from the builder once.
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
    // The repository factories depend on serviceManagerProvider, and the presenter injector
    // depends on all four providers before it, so these assignments must keep this order.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.mShopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // The DAO gets a no-op members injector, so nothing is injected into its fields. It is created
    // with the application provider and is not wrapped in DoubleCheck here.
    this.mGoodsCategoriesBeanGreenDaoProvider = GoodsCategoriesBeanGreenDaoImpl.create(MembersInjectors.<GoodsCategoriesBeanGreenDao>noOp(), applicationProvider);
    this.sendGoodsPresenterMembersInjector =
        SendGoodsPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, mShopRepositoryProvider, mGoodsCategoriesBeanGreenDaoProvider);
    this.provideContractView$app_releaseProvider =
        SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.sendGoodsPresenterModule);
    // The first get builds and injects the presenter, and later gets on this component return that
    // same presenter.
    this.sendGoodsPresenterProvider =
        DoubleCheck.provider(
            SendGoodsPresenter_Factory.create(
                sendGoodsPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.sendGoodsActivityMembersInjector =
        SendGoodsActivity_MembersInjector.create(sendGoodsPresenterProvider);
  }

  /**
   * Injecting another activity with the same component hands it the same presenter.
   */
  @Override
  public void inject(SendGoodsActivity activity) {
    sendGoodsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SendGoodsPresenterModule sendGoodsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SendGoodsComponent build() {
      // build fails with an IllegalStateException naming the required part that was never set. The
      // module is checked first.
      if (sendGoodsPresenterModule == null) {
        throw new IllegalStateException(SendGoodsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendGoodsComponent(this);
    }

    public Builder sendGoodsPresenterModule(SendGoodsPresenterModule module) {
      // Preconditions.checkNotNull refuses a null module or AppComponent in the setter itself.
      this.sendGoodsPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
