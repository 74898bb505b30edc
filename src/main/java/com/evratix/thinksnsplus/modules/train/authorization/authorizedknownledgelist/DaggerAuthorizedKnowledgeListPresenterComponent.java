/*
 * Wires the object graph that fills an AuthorizedKnowledgeListFragment's presenter, from an
 * AppComponent and an AuthorizedKnowledgeListPresenterModule. initialize builds providers in
 * dependency order. The application and service manager delegate to the AppComponent, the base
 * dynamic and knowledge repositories are made from the service manager, and the search history DAO
 * is made from the application. These feed the presenter's members injector, and the presenter
 * factory joins that injector with the module's contract view. The factory is wrapped so this
 * component hands out one presenter, which inject writes into the fragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorizedKnowledgeListPresenterComponent
    implements AuthorizedKnowledgeListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private MembersInjector<AuthorizedKnowledgeListPresenter> authorizedKnowledgeListPresenterMembersInjector;

  private Provider<AuthorizedKnowledgeListContract.View> provideContractView$app_releaseProvider;

  private Provider<AuthorizedKnowledgeListPresenter> authorizedKnowledgeListPresenterProvider;

  private MembersInjector<AuthorizedKnowledgeListFragment> authorizedKnowledgeListFragmentMembersInjector;

  private DaggerAuthorizedKnowledgeListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent on every get(). A null Application is turned into a
    // NullPointerException with the message below.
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

    // serviceManagerProvider must already be assigned here, because create captures the field's
    // current value. Moving these lines above that assignment would pass null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);

    // A no-op members injector is supplied, so no field injection runs on the DAO after its
    // factory creates it with the application provider.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImplFactory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), ApplicationProvider);

    this.authorizedKnowledgeListPresenterMembersInjector =
        AuthorizedKnowledgeListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            kownledgeRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider);

    this.provideContractView$app_releaseProvider =
        AuthorizedKnowledgeListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.authorizedKnowledgeListPresenterModule);

    // DoubleCheck makes the first get() build and inject the presenter, and every later get() on
    // this component return that same instance. The fragment builds a new component in each
    // onCreate, so each onCreate ends up with a fresh presenter.
    this.authorizedKnowledgeListPresenterProvider =
        DoubleCheck.provider(
            AuthorizedKnowledgeListPresenter_Factory.create(
                authorizedKnowledgeListPresenterMembersInjector,
                provideContractView$app_releaseProvider));

    this.authorizedKnowledgeListFragmentMembersInjector =
        AuthorizedKnowledgeListFragment_MembersInjector.create(
            authorizedKnowledgeListPresenterProvider);
  }

  @Override
  public void inject(AuthorizedKnowledgeListFragment fragment) {
    authorizedKnowledgeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AuthorizedKnowledgeListPresenterModule authorizedKnowledgeListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run first. For example, setting only the app component makes build() throw
     * IllegalStateException naming the module class, and no providers are created.
     */
    public AuthorizedKnowledgeListPresenterComponent build() {
      if (authorizedKnowledgeListPresenterModule == null) {
        throw new IllegalStateException(
            AuthorizedKnowledgeListPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedKnowledgeListPresenterComponent(this);
    }

    public Builder authorizedKnowledgeListPresenterModule(
        AuthorizedKnowledgeListPresenterModule authorizedKnowledgeListPresenterModule) {
      // Null is refused here with a NullPointerException, so the null check in build() only
      // catches a setter that was never called.
      this.authorizedKnowledgeListPresenterModule =
          Preconditions.checkNotNull(authorizedKnowledgeListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
