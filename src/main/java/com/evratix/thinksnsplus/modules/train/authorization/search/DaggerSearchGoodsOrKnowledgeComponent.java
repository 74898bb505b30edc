/*
 * Wires the search screen's object graph. The builder takes a module holding the fragment as the
 * view, plus the application component. initialize chains providers from those into repositories
 * and a single presenter, and inject hands that presenter to a fragment. build must come before
 * inject. initialize runs once from the constructor, so the provider fields stay fixed for the
 * component's life.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchGoodsOrKnowledgeComponent implements SearchGoodsOrKnowledgeComponent {
  private Provider<SearchGoodsOrKnowledgeContract.View>
      provideSearchGoodsOrKnowledgeContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private MembersInjector<SearchGoodsOrKnowledgePresenter>
      searchGoodsOrKnowledgePresenterMembersInjector;

  /**
   * Holds the DoubleCheck-wrapped presenter provider, so every inject through one component
   * instance gets the same presenter; building a new component makes a new presenter.
   */
  private Provider<SearchGoodsOrKnowledgePresenter> searchGoodsOrKnowledgePresenterProvider;

  private MembersInjector<SearchGoodsOrKnowledgeFragment>
      searchGoodsOrKnowledgeFragmentMembersInjector;

  private Provider<Application> ApplicationProvider;

  private DaggerSearchGoodsOrKnowledgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fetches the application from the parent component on each get and throws
    // NullPointerException if it returns null, instead of passing null into the presenter's
    // injection.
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

    // Order matters here: each create call captures the provider field as it stands at that
    // moment, so serviceManagerProvider must be assigned above; swapped, the repository factories
    // would hold null. The same holds for the presenter's members injector before the presenter
    // factory, and for the presenter provider before the fragment injector.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.shopRepositoryProvider =
        ShopRepositoryFactory.create(serviceManagerProvider);

    this.searchGoodsOrKnowledgePresenterMembersInjector =
        SearchGoodsOrKnowledgePresenter_MembersInjector
            .create(
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider);

    this.provideSearchGoodsOrKnowledgeContractViewProvider =
        SearchGoodsOrKnowledgeModule_ProvideSearchGoodsOrKnowledgeContractViewFactory
            .create(builder.searchGoodsOrKnowledgeModule);

    // DoubleCheck keeps the first presenter built; the factory makes it from the contract view and
    // fills its fields through the members injector.
    this.searchGoodsOrKnowledgePresenterProvider =
        DoubleCheck.provider(
            SearchGoodsOrKnowledgePresenter_Factory.create(
                searchGoodsOrKnowledgePresenterMembersInjector,
                provideSearchGoodsOrKnowledgeContractViewProvider));

    this.searchGoodsOrKnowledgeFragmentMembersInjector =
        SearchGoodsOrKnowledgeFragment_MembersInjector.create(searchGoodsOrKnowledgePresenterProvider);
  }

  @Override
  public void inject(SearchGoodsOrKnowledgeFragment searchCarPoolFragment) {
    searchGoodsOrKnowledgeFragmentMembersInjector.injectMembers(searchCarPoolFragment);
  }

  public static final class Builder {
    private SearchGoodsOrKnowledgeModule searchGoodsOrKnowledgeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs at build time, so a missing module or application component fails here
     * with IllegalStateException naming the class, not later inside a provider.
     */
    public SearchGoodsOrKnowledgeComponent build() {
      if (searchGoodsOrKnowledgeModule == null) {
        throw new IllegalStateException(
            SearchGoodsOrKnowledgeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchGoodsOrKnowledgeComponent(this);
    }

    public Builder searchGoodsOrKnowledgeModule(
        SearchGoodsOrKnowledgeModule searchGoodsOrKnowledgeModule) {
      // Each setter rejects null at once with NullPointerException and returns the builder for
      // chaining.
      this.searchGoodsOrKnowledgeModule =
          Preconditions.checkNotNull(searchGoodsOrKnowledgeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
