/*
 * Wires the user-info screen's object graph from hand-built providers. The builder collects an
 * AppComponent and a UserInfoPresenterModule. initialize chains providers from the application and
 * service manager, through the repositories, local data source and view, up to one cached
 * presenter. inject fills a UserInfoActivity from that chain. Every provider is created once per
 * component, so all injections through one instance share the same presenter.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoComponentImpl implements UserInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> userInfoRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<LocalDataSource> dataSourceProvider;

  private MembersInjector<UserInfoPresenter> presenterMembersInjector;

  private Provider<UserInfoContract.View> viewProvider;

  private Provider<UserInfoPresenter> presenterProvider;

  private MembersInjector<UserInfoActivity> activityMembersInjector;

  private UserInfoComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the fields it depends on,
   * so a provider used before it is assigned would be captured as null. Application and
   * ServiceManager come first because everything below builds on them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Calls back into the AppComponent on every get, without caching, and throws if the result is
    // null.
    this.applicationProvider = new Factory<Application>() {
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

    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.userInfoRepositoryProvider = UpLoadRepositoryFactory.create(serviceManagerProvider);

    // LocalDataSource gets a no-op members injector, so only its Application argument is supplied.
    this.dataSourceProvider = LocalDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.presenterMembersInjector =
        UserInfoPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            userInfoRepositoryProvider,
            dataSourceProvider);

    this.viewProvider = UserInfoPresenterModule_ProvideViewFactory.create(builder.module);

    // DoubleCheck makes the presenter lazy and single per component: the first get builds it from
    // the module's view and the presenter members injector, and later gets return that same
    // object.
    this.presenterProvider =
        DoubleCheck.provider(
            UserInfoPresenter_Factory.create(
                presenterMembersInjector,
                viewProvider));

    this.activityMembersInjector =
        UserInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserInfoPresenterModule module;

    private Builder() {
    }

    /**
     * Both dependencies are required; the module is checked first, so with both missing the
     * message names the module.
     */
    public UserInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponentImpl(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; calling again replaces the earlier
     * value.
     */
    public Builder module(UserInfoPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
