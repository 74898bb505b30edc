/*
 * Wires the object graph for the account-binding screen and injects its activity. Builder collects
 * an AccountBindModule and an AppComponent, build checks both, and initialize then chains
 * providers. Application-level objects from the AppComponent feed three repository factories,
 * which feed the presenter members injector. The module supplies the view, the presenter factory
 * combines the two, and the activity injector wraps that presenter provider, which inject then
 * applies to the given activity.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountBindComponent implements AccountBindComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<AccountBindPresenter> presenterMembersInjector;

  private Provider<AccountBindContract.View> viewProvider;

  private Provider<AccountBindPresenter> presenterProvider;

  private MembersInjector<AccountBindActivity> activityMembersInjector;

  private DaggerAccountBindComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are created in dependency order, since each create call stores the fields assigned
   * above it; moving a line earlier would hand a null provider to its factory.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider = new Factory<Application>() {
      // The AppComponent reference is copied into the anonymous provider when initialize runs, so
      // the provider no longer reads the builder afterwards.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from the AppComponent becomes a NullPointerException with this
        // message at the time get is called, not when the component is built.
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.accountRepositoryProvider = AccountRepository_Factory.create(serviceManagerProvider);

    // The no-op members injector means UserInfoRepository gets no field injection, only what its
    // factory builds from the service manager provider.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider);

    this.presenterMembersInjector = AccountBindPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, accountRepositoryProvider, userInfoRepositoryProvider);

    this.viewProvider = AccountBindModule_ProvideViewFactory.create(builder.module);

    this.presenterProvider = AccountBindPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = AccountBindActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AccountBindActivity accountBindActivity) {
    activityMembersInjector.injectMembers(accountBindActivity);
  }

  public static final class Builder {
    private AccountBindModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters are required; a missing one throws IllegalStateException naming the unset
     * type's canonical class name, so no component is built half-configured.
     */
    public AccountBindComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBindComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than deferred to build.
     */
    public Builder setModule(AccountBindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
