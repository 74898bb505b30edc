/*
 * Wires the knowledge list screen. A Builder collects an AppComponent and a
 * PrivateLibKnowledgeListPresenterModule, build() checks that both are set, and initialize turns
 * them into a chain of providers. Application-wide objects come from the AppComponent,
 * repositories are made from its ServiceManager, and the module supplies the contract view. These
 * feed a presenter factory whose result is wrapped so it is made at most once per component, and
 * inject() hands that presenter to the fragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivateLibKnowledgeListPresenterComponent implements PrivateLibKnowledgeListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private MembersInjector<PrivateLibKnowledgeListPresenter> privateLibKnowledgeListPresenterMembersInjector;

  private Provider<PrivateLibKnowledgeListContract.View> providePrivateLibKnowledgeListContractView$app_releaseProvider;

  private Provider<PrivateLibKnowledgeListPresenter> privateLibKnowledgeListPresenterProvider;

  private MembersInjector<PrivateLibKnowledgeListFragment> privateLibKnowledgeListFragmentMembersInjector;

  private DaggerPrivateLibKnowledgeListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the AppComponent's Application() accessor to a Provider. A null return becomes
    // NullPointerException with the message below, at get() time rather than at build time.
    this.ApplicationProvider = new Factory<Application>() {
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
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repository factories share the one ServiceManager provider, which asks the AppComponent
    // again on every get().
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);

    // The noOp members injector means the GreenDao helper gets no field injection after
    // construction; only the Application provider feeds it.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImplFactory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), ApplicationProvider);

    this.privateLibKnowledgeListPresenterMembersInjector =
        PrivateLibKnowledgeListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            kownledgeRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider);

    this.providePrivateLibKnowledgeListContractView$app_releaseProvider =
        PrivateLibKnowledgeListPresenterModule_ProvidePrivateLibKnowledgeListContractView$app_releaseFactory
            .create(builder.privateLibKnowledgeListPresenterModule);

    // DoubleCheck.provider caches the first presenter built, so every later get() on this
    // component returns that same instance, including repeated inject calls. A new component gives
    // a new presenter.
    this.privateLibKnowledgeListPresenterProvider =
        DoubleCheck.provider(
            PrivateLibKnowledgeListPresenter_Factory.create(
                privateLibKnowledgeListPresenterMembersInjector,
                providePrivateLibKnowledgeListContractView$app_releaseProvider));

    // The fragment injector depends on the cached presenter provider, so it has to be created last
    // in initialize.
    this.privateLibKnowledgeListFragmentMembersInjector =
        PrivateLibKnowledgeListFragment_MembersInjector.create(privateLibKnowledgeListPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field from the cached provider. Calling this twice on one
   * component assigns the same presenter both times.
   */
  @Override
  public void inject(PrivateLibKnowledgeListFragment fragment) {
    privateLibKnowledgeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PrivateLibKnowledgeListPresenterModule privateLibKnowledgeListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming that class, so
     * no component is built with only part of its wiring.
     */
    public PrivateLibKnowledgeListPresenterComponent build() {
      if (privateLibKnowledgeListPresenterModule == null) {
        throw new IllegalStateException(PrivateLibKnowledgeListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateLibKnowledgeListPresenterComponent(this);
    }

    /**
     * Rejects null at set time via checkNotNull, so build() only has to test for the never-set
     * case.
     */
    public Builder privateLibKnowledgeListPresenterModule(PrivateLibKnowledgeListPresenterModule privateLibKnowledgeListPresenterModule) {
      this.privateLibKnowledgeListPresenterModule = Preconditions.checkNotNull(privateLibKnowledgeListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
