/*
 * Wires a MotifyMainFragment to its presenter through a chain of providers built once per
 * component instance. The Builder must be given both a MotifyMainPresenterModule and an
 * AppComponent before build(). The constructor then runs initialize: Application and
 * ServiceManager come from the AppComponent, the repository and advert DAO are built from those,
 * and the presenter factory combines a members injector with the view that the module supplies.
 * inject() passes the fragment to an injector that takes the presenter from a memoizing provider.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMotifyMainPresenterComponent implements MotifyMainPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private MembersInjector<MotifyMainPresenter> motifyMainPresenterMembersInjector;

  private Provider<MotifyMainContract.View> provideContractViewProvider;

  private Provider<MotifyMainPresenter> motifyMainPresenterProvider;

  private MembersInjector<MotifyMainFragment> motifyMainFragmentMembersInjector;

  private DaggerMotifyMainPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again instead of caching the result, and throws
    // NullPointerException if the AppComponent returns null.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository is built from the ServiceManager provider only, so it does not depend on the
    // module.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The DAO gets a no-op members injector, so nothing is set on it beyond its constructor
    // arguments.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImplFactory.create(MembersInjectors.noOp(), ApplicationProvider);

    // This injector fills the presenter's fields after construction, using the application,
    // repository and DAO providers declared above, which is why those must be assigned first.
    this.motifyMainPresenterMembersInjector =
        MotifyMainPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, allAdvertListBeanGreenDaoImplProvider);

    this.provideContractViewProvider =
        MotifyMainPresenterModule_ProvideContractViewFactory.create(builder.motifyMainPresenterModule);

    // DoubleCheck keeps the first presenter it creates, so every fragment injected through this
    // component instance receives that same presenter and view.
    this.motifyMainPresenterProvider =
        DoubleCheck.provider(
            MotifyMainPresenter_Factory.create(
                motifyMainPresenterMembersInjector, provideContractViewProvider));

    this.motifyMainFragmentMembersInjector =
        MotifyMainFragment_MembersInjector.create(motifyMainPresenterProvider);
  }

  /**
   * Only reachable after build() has succeeded, so all providers are already set.
   */
  @Override
  public void inject(MotifyMainFragment fragment) {
    motifyMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MotifyMainPresenterModule motifyMainPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value is set the exception names the module.
     */
    public MotifyMainPresenterComponent build() {
      if (motifyMainPresenterModule == null) {
        throw new IllegalStateException(
            MotifyMainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMotifyMainPresenterComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so a null argument fails here rather than later in
     * build().
     */
    public Builder motifyMainPresenterModule(MotifyMainPresenterModule motifyMainPresenterModule) {
      this.motifyMainPresenterModule = Preconditions.checkNotNull(motifyMainPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
