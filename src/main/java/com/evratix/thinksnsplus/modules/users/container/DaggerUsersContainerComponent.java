/*
 * Wires the users container screen for UsersActivity. A Builder collects a UsersContainerModule
 * and an AppComponent, and build() checks that both are set. initialize() then chains providers
 * from the Application and service manager up to a presenter factory. Injecting an activity hands
 * it to a members injector that asks that factory for a presenter, built from the module's view,
 * the Application, a BaseDynamicRepository and an advert-list cache. The provider graph is built
 * once per component and reused by every inject call.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsersContainerComponent implements UsersContainerComponent {
    /**
     * These providers are filled only by initialize(). Each is built from ones declared above it,
     * so the field order mirrors the dependency chain.
     */
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<AllAdvertListBeanGreenDaoImpl> cacheProvider;
  private MembersInjector<UserContainerPresenter>
      presenterMembersInjector;
  private Provider<UsersContainerContract.View> viewProvider;
  private Provider<UserContainerPresenter> presenterProvider;
    private MembersInjector<UsersActivity> usersActivityMembersInjector;

    @Override
    public void inject(UsersActivity activity) {
        // The cast is to the parameter's own type, so this only forwards to injectUsersActivity.
        injectUsersActivity((UsersActivity) activity);
    }

    private DaggerUsersContainerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

        // The anonymous factory captures the AppComponent when initialize runs and asks it for the
        // Application on every get(). A null from the component becomes a NullPointerException.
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

    // The repository factory depends only on the service manager provider, so it must be created
    // after serviceManagerProvider is assigned.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The cache is built with a no-op members injector, so nothing is injected into it beyond what
    // its factory does with the Application provider.
    this.cacheProvider =
        AllAdvertListBeanGreenDaoImplFactory.create(
            MembersInjectors.<AllAdvertListBeanGreenDaoImpl>noOp(), applicationProvider);
    this.presenterMembersInjector =
        UsersContainerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, cacheProvider);
    // The view comes from the module passed to the Builder; build() guarantees that module is
    // non-null.
    this.viewProvider = UsersContainerModule_ProvideUsersContainerContractViewFactory.create(builder.module);
    this.presenterProvider =
        UsersContainerPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.usersActivityMembersInjector = UsersActivity_MembersInjector.create(presenterProvider);
  }

    public void injectUsersActivity(UsersActivity usersActivity) {
        usersActivityMembersInjector.injectMembers(usersActivity);
    }

    public static final class Builder {
        private UsersContainerModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. A missing module or AppComponent fails here with an
         * IllegalStateException naming the class, before any provider is built.
         */
        public UsersContainerComponent build() {
            if (module == null) {
                throw new IllegalStateException(UsersContainerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUsersContainerComponent(this);
        }

        public Builder usersContainerModule(UsersContainerModule usersContainerModule) {
            // Passing null is rejected immediately rather than deferred to build().
            this.module = Preconditions.checkNotNull(usersContainerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
