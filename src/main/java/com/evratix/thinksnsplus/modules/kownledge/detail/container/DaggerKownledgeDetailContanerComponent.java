/*
 * Wires the course-detail graph for one KownledgeDetailActivity. AppComponent supplies the
 * application and ServiceManager, and two repositories are created from the ServiceManager
 * provider. Together with the application, they fill a KownledgeDetailContanerPresenter built
 * around the view the module holds. The presenter provider is memoized, and the activity's members
 * injector hands that single presenter to the activity. KownledgeDetailActivity.componentInject
 * drives it: set both inputs, build(), then inject(this).
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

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

public final class DaggerKownledgeDetailContanerComponent implements KownledgeDetailContanerComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<KownledgeDetailContanerPresenter> kownledgeDetailContanerPresenterMembersInjector;

  private Provider<KownledgeDetailContanerContract.View> provideContractView$app_releaseProvider;

  private Provider<KownledgeDetailContanerPresenter> kownledgeDetailContanerPresenterProvider;

  private MembersInjector<KownledgeDetailActivity> kownledgeDetailActivityMembersInjector;

  /**
   * Only reachable through Builder.build, after both inputs were checked.
   */
  private DaggerKownledgeDetailContanerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are kept by reference, so each must be assigned before the line that passes it on.
   * Reordering these lines would give a later factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Captured when initialize runs; serviceManager() and Application() are asked again on every
      // get().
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
        // A null from AppComponent stops here with a NullPointerException.
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    // Takes three providers: unlike the create screen, this presenter has no upload repository.
    this.kownledgeDetailContanerPresenterMembersInjector =
        KownledgeDetailContanerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    // In KownledgeDetailActivity the module holds the container fragment, so the presenter's view
    // calls reach the fragment.
    this.provideContractView$app_releaseProvider =
        KownledgeDetailContanerPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.kownledgeDetailContanerPresenterModule);
    // The first get() builds and keeps the presenter; later calls from this component return the
    // same object.
    this.kownledgeDetailContanerPresenterProvider =
        DoubleCheck.provider(
            KownledgeDetailContanerPresenter_Factory.create(
                kownledgeDetailContanerPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.kownledgeDetailActivityMembersInjector =
        KownledgeDetailActivity_MembersInjector.create(kownledgeDetailContanerPresenterProvider);
  }

  @Override
  public void inject(KownledgeDetailActivity activity) {
    // Runs the activity injector, which reads the memoized presenter provider.
    kownledgeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private KownledgeDetailContanerPresenterModule kownledgeDetailContanerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public KownledgeDetailContanerComponent build() {
      // A missing module or AppComponent fails at build() with the class name in the message.
      if (kownledgeDetailContanerPresenterModule == null) {
        throw new IllegalStateException(KownledgeDetailContanerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKownledgeDetailContanerComponent(this);
    }

    public Builder kownledgeDetailContanerPresenterModule(KownledgeDetailContanerPresenterModule module) {
      // Null is rejected immediately; a second call overwrites the first module.
      this.kownledgeDetailContanerPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
