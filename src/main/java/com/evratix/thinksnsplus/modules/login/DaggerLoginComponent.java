/*
 * Wires the login screen's dependencies with Dagger. A Builder collects a LoginModule and an
 * AppComponent, and initialize turns them into chained providers. injectLoginActivity then hands
 * the activity its presenter. Application and ServiceManager come from the AppComponent, and the
 * repositories and data sources are built from them for the presenter's members injector. The view
 * comes from the module. The presenter provider is cached, so every injection through one
 * component gets the same LoginPresenter.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DataSource;
import com.evratix.thinksnsplus.data.source.local.DataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository;
import com.evratix.thinksnsplus.data.source.repository.AccountRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DataSource> dataSourceProvider;

  private Provider<AccountRepository> repositoryProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginContract.View> viewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  @Override
  public void inject(Object in) {
    // The cast is unchecked, so passing any object that is not a LoginActivity throws
    // ClassCastException.
    injectLoginActivity((LoginActivity) in);
  }

  private DaggerLoginComponent(Builder builder) {
    // Only Builder.build calls this, after it has checked both inputs, so the assert cannot fail
    // when it is reached that way.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and throws a NullPointerException with this message
    // if the result is null. The AppComponent is read from the builder once, when the factory is
    // created.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application (), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Fields are assigned in dependency order: each factory receives provider fields set above it.
    // Moving a line higher would hand a still-null field to its factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.dataSourceProvider =
        DataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.repositoryProvider =
        AccountRepository_Factory.create(serviceManagerProvider);

    this.localDataSourceProvider =
        LocalDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            dataSourceProvider,
            repositoryProvider,
            localDataSourceProvider);

    this.viewProvider = LoginModule_ProvideViewFactory.create(builder.module);

    // DoubleCheck keeps the first presenter built, so later injections through this component
    // reuse it instead of calling LoginPresenter_Factory again.
    this.loginPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenter_Factory.create(loginPresenterMembersInjector, viewProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  public void injectLoginActivity(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * absent type, rather than later inside a provider.
     */
    public LoginComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder module(LoginModule module) {
      // Null is rejected at once, so the null tests in build only catch a setter that was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
