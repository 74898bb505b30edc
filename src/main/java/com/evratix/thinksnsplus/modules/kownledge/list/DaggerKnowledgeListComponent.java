/*
 * Builds the object graph that gives KnowledgeListFragment its presenter. initialize wires the
 * providers once: the application and ServiceManager come from the AppComponent, and both
 * repositories are built over the ServiceManager provider. The search history DAO is built over
 * the application provider, and all four feed the presenter's members injector. The presenter
 * provider wraps the presenter factory in DoubleCheck, so one component hands out one presenter
 * however often it is asked. inject(fragment) pulls that presenter through the fragment's members
 * injector, which is when the whole chain first runs.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerKnowledgeListComponent implements KnowledgeListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private MembersInjector<KownledgeListPresenter> kownledgeListPresenterMembersInjector;

  private Provider<KownledgeListContract.View> provideContractView$app_releaseProvider;

  private Provider<KownledgeListPresenter> kownledgeListPresenterProvider;

  private MembersInjector<KnowledgeListFragment> knowledgeListFragmentMembersInjector;

  private DaggerKnowledgeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these two providers copies builder.appComponent once, when the component is built,
    // and asks it again on every get(); a null answer throws a NullPointerException with this
    // message.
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
    // Each step below reads providers assigned above it, so moving a line earlier would capture a
    // null field. Unlike the presenter, the repository providers are not wrapped in DoubleCheck
    // here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    // noOp means the DAO gets no member injection; it is built from the application provider
    // alone.
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImplFactory.create(
            MembersInjectors.<SearchHistoryBeanGreenDaoImpl>noOp(), applicationProvider);
    this.kownledgeListPresenterMembersInjector =
        KownledgeListPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            kownledgeRepositoryProvider,
            searchHistoryBeanGreenDaoImplProvider);
    this.provideContractView$app_releaseProvider =
        KownledgeListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.kownledgeListPresenterModule);
    // DoubleCheck caches the first presenter made, so repeated get() calls, from any thread,
    // return that same instance for the life of this component.
    this.kownledgeListPresenterProvider =
        DoubleCheck.provider(
            KownledgeListPresenter_Factory.create(
                kownledgeListPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.knowledgeListFragmentMembersInjector =
        KnowledgeListFragment_MembersInjector.create(kownledgeListPresenterProvider);
  }

  /**
   * Setting the fragment's presenter is the first get() on the presenter provider, which then
   * builds the view, the presenter and its members.
   */
  @Override
  public void inject(KnowledgeListFragment fragment) {
    knowledgeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private KownledgeListPresenterModule kownledgeListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are mandatory, checked module first; a missing one throws IllegalStateException
     * naming its class, while a null passed to a setter fails earlier with a NullPointerException.
     */
    public KnowledgeListComponent build() {
      if (kownledgeListPresenterModule == null) {
        throw new IllegalStateException(KownledgeListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKnowledgeListComponent(this);
    }

    public Builder kownledgeListPresenterModule(KownledgeListPresenterModule kownledgeListPresenterModule) {
      this.kownledgeListPresenterModule = Preconditions.checkNotNull(kownledgeListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
