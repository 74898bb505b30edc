/*
 * Wires the object graph that gives an AuthorizedGoodsListFragment its
 * AuthorizedGoodsListPresenter, using Dagger providers built from an AppComponent and an
 * AuthorizedGoodsListPresenterModule. The Builder collects both inputs, and the private
 * constructor runs initialize once. initialize chains providers so each is assigned before the
 * next one uses it. The application and service manager come from the AppComponent, the
 * repositories and local DAOs are made from those, and the presenter factory joins the presenter's
 * members injector with the module's contract view. inject then hands the presenter into the
 * fragment through the fragment's members injector.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorizedGoodsListPresenterComponent
    implements AuthorizedGoodsListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoImplProvider;

  private MembersInjector<AuthorizedGoodsListPresenter> authorizedGoodsListPresenterMembersInjector;

  private Provider<AuthorizedGoodsListContract.View> provideContractView$app_releaseProvider;

  private Provider<AuthorizedGoodsListPresenter> authorizedGoodsListPresenterProvider;

  private MembersInjector<AuthorizedGoodsListFragment> authorizedGoodsListFragmentMembersInjector;

  private DaggerAuthorizedGoodsListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again instead of caching the result. A null Application
    // from it fails at once with a NullPointerException carrying the message below, so it never
    // reaches the presenter.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories take serviceManagerProvider, so it must be assigned above first. create
    // captures the field's current value, so moving these lines above that assignment would pass
    // null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);

    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImplFactory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), ApplicationProvider);

    // Both DAO providers get a no-op members injector, so no field injection runs on them after
    // creation; they receive the application provider.
    this.goodsCategoriesBeanGreenDaoImplProvider =
        GoodsCategoriesBeanGreenDaoImpl.create(
            MembersInjectors.<GoodsCategoriesBeanGreenDao>noOp(), ApplicationProvider);

    // Bundles the application, both repositories and both DAO providers. Every presenter this
    // component builds is filled from these same provider objects.
    this.authorizedGoodsListPresenterMembersInjector =
        AuthorizedGoodsListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            shopRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider,
            goodsCategoriesBeanGreenDaoImplProvider);

    this.provideContractView$app_releaseProvider =
        AuthorizedGoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.authorizedGoodsListPresenterModule);

    // DoubleCheck memoizes the factory. The first get() constructs and injects one presenter, and
    // every later get() on this component returns that same instance.
    this.authorizedGoodsListPresenterProvider =
        DoubleCheck.provider(
            AuthorizedGoodsListPresenter_Factory.create(
                authorizedGoodsListPresenterMembersInjector,
                provideContractView$app_releaseProvider));

    this.authorizedGoodsListFragmentMembersInjector =
        AuthorizedGoodsListFragment_MembersInjector.create(authorizedGoodsListPresenterProvider);
  }

  /**
   * The fragment's injected members are filled from authorizedGoodsListPresenterProvider, so
   * repeated inject calls on one component share a single presenter.
   */
  @Override
  public void inject(AuthorizedGoodsListFragment fragment) {
    authorizedGoodsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AuthorizedGoodsListPresenterModule authorizedGoodsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, calling appComponent(...) but never
     * authorizedGoodsListPresenterModule(...) makes build() throw IllegalStateException naming the
     * module class, and no providers are created.
     */
    public AuthorizedGoodsListPresenterComponent build() {
      if (authorizedGoodsListPresenterModule == null) {
        throw new IllegalStateException(
            AuthorizedGoodsListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedGoodsListPresenterComponent(this);
    }

    public Builder authorizedGoodsListPresenterModule(
        AuthorizedGoodsListPresenterModule authorizedGoodsListPresenterModule) {
      // Null is rejected here with a NullPointerException, so build() sees null only when the
      // setter was never called.
      this.authorizedGoodsListPresenterModule = Preconditions.checkNotNull(authorizedGoodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
