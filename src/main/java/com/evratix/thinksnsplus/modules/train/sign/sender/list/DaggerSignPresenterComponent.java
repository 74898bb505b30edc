/*
 * Wires up a SignPresenter and its dependencies for the two sign fragments. Builder collects an
 * AppComponent and a SignPresenterModule, and build checks that both are present. initialize then
 * chains the providers: Application and ServiceManager come from the AppComponent and feed the
 * repository and the two DAO factories, which in turn feed the presenter's member injector. The
 * presenter provider is wrapped in DoubleCheck, so one component instance hands out one
 * SignPresenter, and the two fragment injectors assign it into their fields. Each inject call
 * delegates to the matching injector built in initialize.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignPresenterComponent implements SignPresenterComponent {
    private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoImplProvider;
  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;
  private MembersInjector<SignPresenter> signPresenterMembersInjector;
  private Provider<SignContract.View> provideSignContractViewProvider;
  private Provider<SignPresenter> signPresenterProvider;



  private DaggerSignPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Defers to the AppComponent on each get. A null Application fails fast with
    // NullPointerException instead of being passed into the DAO factories.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Providers are assigned in dependency order. Each create call captures provider fields built
    // above it, so moving a line above the ones it reads would pass null providers in.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.followFansBeanGreenDaoImplProvider = FollowFansBeanGreenDaoImplFactory.create(
    MembersInjectors.noOp(), ApplicationProvider);
    this.flushMessageBeanGreenDaoImplProvider = FlushMessageBeanGreenDaoImpl_Factory.create(
        MembersInjectors.noOp(), ApplicationProvider);
    // When SignPresenter_Factory builds the presenter, this injector fills in its Application,
    // repository and both DAOs.
    this.signPresenterMembersInjector =
        SignPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            followFansBeanGreenDaoImplProvider,
            flushMessageBeanGreenDaoImplProvider);
    // The view bound into the presenter is the fragment handed to SignPresenterModule, so a
    // component built by one fragment serves only that fragment's view.
    this.provideSignContractViewProvider =
        SignPresenterModule_ProvideSignContractViewFactory.create(builder.signPresenterModule);
    // DoubleCheck caches the first presenter built, so both inject methods on this component
    // receive the same instance. Separate components still produce separate presenters.
    this.signPresenterProvider =
        DoubleCheck.provider(
          SignPresenter_Factory.create(
            signPresenterMembersInjector, provideSignContractViewProvider));
    this.organSignViewPagerFragmentMembersInjector =
        OrganSignViewPagerFragment_MembersInjector.create(signPresenterProvider);
    this.organSignListFragmentMembersInjector =
        OrganSignListFragment_MembersInjector.create(signPresenterProvider);
  }

  private MembersInjector<OrganSignViewPagerFragment> organSignViewPagerFragmentMembersInjector;

  @Override
  public void inject(OrganSignViewPagerFragment fragment) {
    organSignViewPagerFragmentMembersInjector.injectMembers(fragment);
  }

  private MembersInjector<OrganSignListFragment> organSignListFragmentMembersInjector;

  @Override
  public void inject(OrganSignListFragment fragment) {
    organSignListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SignPresenterModule signPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing module or AppComponent raises IllegalStateException here
     * rather than a null failure later inside a provider.
     */
    public SignPresenterComponent build() {
      if (signPresenterModule == null) {
        throw new IllegalStateException(SignPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignPresenterComponent(this);
    }

    public Builder signPresenterModule(SignPresenterModule signPresenterModule) {
      this.signPresenterModule = Preconditions.checkNotNull(signPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
