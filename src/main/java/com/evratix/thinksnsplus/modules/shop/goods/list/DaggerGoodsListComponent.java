/*
 * Builds the objects a GoodsListFragment needs and hands it its presenter. The Builder takes a
 * GoodsListPresenterModule and an AppComponent, and build() passes them to initialize().
 * initialize() chains providers from the Application and ServiceManager up to the presenter:
 * repositories and DAOs go to GoodsListPresenter_MembersInjector, and the view comes from the
 * module. GoodsListPresenter_Factory then builds the presenter from both, and DoubleCheck wraps
 * that factory so one component hands out a single presenter. inject() sets that presenter on the
 * fragment, so a fragment that builds a new component gets a new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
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

public final class DaggerGoodsListComponent implements GoodsListComponent {
  /**
   * Reads the Application from the AppComponent on each get() and throws NullPointerException if
   * that returns null; the ServiceManager provider below works the same way.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoImplProvider;

  private MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector;

  private Provider<GoodsListContract.View> provideContractView$app_releaseProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds and injects the presenter, and every later
   * get() on this component returns that same instance.
   */
  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  /**
   * Sets GoodsListFragment.mGoodsListPresenter from goodsListPresenterProvider; inject() goes
   * through it.
   */
  private MembersInjector<GoodsListFragment> knowledgeListFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that
   * both inputs are set.
   */
  private DaggerGoodsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given when it is created, so a
   * provider must be assigned before any provider that takes it. Swapping two lines would hand a
   * later factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Read once when the factory is created, so changes made to the builder afterwards do not
      // reach this provider.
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
    // Both repositories draw on the ServiceManager read from the AppComponent; neither is wrapped
    // in DoubleCheck here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    // Both DAOs are built from the Application, and noOp() sets no further members on them after
    // construction.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImplFactory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), applicationProvider);
    this.goodsCategoriesBeanGreenDaoImplProvider =
        GoodsCategoriesBeanGreenDaoImpl.create(
            MembersInjectors.<GoodsCategoriesBeanGreenDao>noOp(), applicationProvider);
    // Fills the presenter's fields after construction; GoodsListPresenter_Factory runs it on each
    // presenter it creates.
    this.goodsListPresenterMembersInjector =
        GoodsListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider,
            goodsCategoriesBeanGreenDaoImplProvider);
    // Returns the view held by the module the builder was given.
    this.provideContractView$app_releaseProvider =
        GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.goodsListPresenterModule);
    this.goodsListPresenterProvider =
        DoubleCheck.provider(
            GoodsListPresenter_Factory.create(
                goodsListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.knowledgeListFragmentMembersInjector =
        GoodsListFragment_MembersInjector.create(goodsListPresenterProvider);
  }

  /**
   * Goes through the cached presenter provider, so repeated calls on one component give every
   * fragment the same presenter.
   */
  @Override
  public void inject(GoodsListFragment fragment) {
    knowledgeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GoodsListPresenterModule goodsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. Otherwise build() throws IllegalStateException naming
     * the missing class, and the module is checked first, so if both are missing the message names
     * the module.
     */
    public GoodsListComponent build() {
      if (goodsListPresenterModule == null) {
        throw new IllegalStateException(GoodsListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsListComponent(this);
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      // checkNotNull rejects a null argument straight away, so the checks in build() only catch a
      // setter that was never called.
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
