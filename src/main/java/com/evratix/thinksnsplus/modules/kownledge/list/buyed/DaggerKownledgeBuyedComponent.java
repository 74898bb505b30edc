/*
 * Builds the object graph that gives KownledgeBuyedFragment its presenter. initialize takes the
 * application and ServiceManager from the AppComponent, builds both repositories over the
 * ServiceManager provider, and feeds the three into the presenter's members injector. The
 * presenter provider wraps the factory in DoubleCheck, so one component yields one presenter.
 * inject(fragment) is where that presenter is first created.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerKownledgeBuyedComponent implements KownledgeBuyedComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<KownledgeBuyedPresenter> kownledgeBuyedPresenterMembersInjector;

  private Provider<KownledgeBuyedContract.View> provideContractView$app_releaseProvider;

  private Provider<KownledgeBuyedPresenter> kownledgeBuyedPresenterProvider;

  private MembersInjector<KownledgeBuyedFragment> kownledgeBuyedFragmentMembersInjector;

  private DaggerKownledgeBuyedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both AppComponent-backed providers copy builder.appComponent at build time and ask it again
    // on each get(); a null reply throws a NullPointerException with this message.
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
    // Every later assignment reads providers set above it, so reordering these lines would capture
    // null fields.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    // Unlike the list component, no search history DAO is wired in; the presenter gets only the
    // context and the two repositories.
    this.kownledgeBuyedPresenterMembersInjector =
        KownledgeBuyedPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.kownledgeBuyedPresenterModule);
    // DoubleCheck keeps the first presenter built, so later get() calls on this component return
    // that same object.
    this.kownledgeBuyedPresenterProvider =
        DoubleCheck.provider(
            KownledgeBuyedPresenter_Factory.create(
                kownledgeBuyedPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.kownledgeBuyedFragmentMembersInjector =
        KownledgeBuyedFragment_MembersInjector.create(kownledgeBuyedPresenterProvider);
  }

  /**
   * The fragment injector's get() on the presenter provider builds the view, the presenter and its
   * members on first use.
   */
  @Override
  public void inject(KownledgeBuyedFragment fragment) {
    kownledgeBuyedFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private KownledgeBuyedPresenterModule kownledgeBuyedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing module is reported before a missing AppComponent, each as
     * an IllegalStateException naming the class.
     */
    public KownledgeBuyedComponent build() {
      if (kownledgeBuyedPresenterModule == null) {
        throw new IllegalStateException(KownledgeBuyedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKownledgeBuyedComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException, before build is reached.
     */
    public Builder kownledgeBuyedPresenterModule(KownledgeBuyedPresenterModule module) {
      this.kownledgeBuyedPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
