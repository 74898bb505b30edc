/*
 * Builds the object graph that gives KownledgeOrderActivity its presenter. The application and
 * ServiceManager come from the AppComponent, both repositories are built over the ServiceManager
 * provider, and these three feed the presenter's members injector. The presenter is made by its
 * factory behind DoubleCheck, so one component yields one presenter. inject(activity) is where the
 * whole chain first runs.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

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

public final class DaggerKownledgeOrderComponent implements KownledgeOrderComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<KownledgeOrderPresenter> kownledgeOrderPresenterMembersInjector;

  private Provider<KownledgeOrderContract.View> provideContractView$app_releaseProvider;

  private Provider<KownledgeOrderPresenter> kownledgeOrderPresenterProvider;

  private MembersInjector<KownledgeOrderActivity> kownledgeOrderActivityMembersInjector;

  private DaggerKownledgeOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The two AppComponent providers keep the builder's AppComponent from build time and ask it
    // again on every get(); a null reply throws a NullPointerException with this message.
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
    // Each assignment below uses providers assigned above it; moving one earlier would capture a
    // null field.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeOrderPresenterMembersInjector =
        KownledgeOrderPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    // The view comes from the order module passed to the builder, which is called at each get() of
    // this provider.
    this.provideContractView$app_releaseProvider =
        KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.kownledgeOrderPresenterModule);
    // DoubleCheck keeps the first presenter made, so every later get() on this component returns
    // it.
    this.kownledgeOrderPresenterProvider =
        DoubleCheck.provider(
            KownledgeOrderPresenter_Factory.create(
                kownledgeOrderPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.kownledgeOrderActivityMembersInjector =
        KownledgeOrderActivity_MembersInjector.create(kownledgeOrderPresenterProvider);
  }

  /**
   * The activity injector's get() on the presenter provider triggers the view lookup, presenter
   * construction and member injection on first use; an activity injected twice by the same
   * component gets the same presenter.
   */
  @Override
  public void inject(KownledgeOrderActivity activity) {
    kownledgeOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private KownledgeOrderPresenterModule kownledgeOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, the module checked before AppComponent; a missing one throws
     * IllegalStateException naming its class.
     */
    public KownledgeOrderComponent build() {
      if (kownledgeOrderPresenterModule == null) {
        throw new IllegalStateException(KownledgeOrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKownledgeOrderComponent(this);
    }

    public Builder kownledgeOrderPresenterModule(KownledgeOrderPresenterModule module) {
      this.kownledgeOrderPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is refused here with a NullPointerException, so build's check only catches a setter
     * that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
