/*
 * Wires the same users container presenter graph as the activity component, but injects a
 * UsersContainerFragment. setModule and setAppComponent feed a Builder, and build() rejects either
 * being unset. initialize() links the Application and service manager providers into a repository,
 * an advert-list cache, the presenter's members injector and the view, ending in a presenter
 * factory. Each injection asks that factory, so each fragment gets a newly built presenter.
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

public final class DaggerUsersContainerFragmentComponent implements UsersContainerFragmentComponent {
    /**
     * These providers are set once in initialize() and reused for every fragment this component
     * injects.
     */
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<AllAdvertListBeanGreenDaoImpl> cacheProvider;
  private MembersInjector<UserContainerPresenter>
      presenterMembersInjector;
  private Provider<UsersContainerContract.View> viewProvider;
  private Provider<UserContainerPresenter> presenterProvider;
    private MembersInjector<UsersContainerFragment> usersContainerFragmentMembersInjector;

    @Override
    public void inject(UsersContainerFragment fragment) {
        // The cast is redundant with the parameter type; the call only forwards to
        // injectUsersContainerFragment.
        injectUsersContainerFragment((UsersContainerFragment) fragment);
    }

    private DaggerUsersContainerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

        // Each get() reads the Application from the AppComponent captured at initialization. A
        // null result throws instead of reaching the presenter.
        this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

        // Same pattern as the Application provider: the service manager is fetched from the
        // captured AppComponent on each get() and checked for null.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs serviceManagerProvider already assigned, since the repository factory is built from
    // it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // A no-op members injector means the cache receives no member injection here, only whatever
    // its factory builds from the Application provider.
    this.cacheProvider =
        AllAdvertListBeanGreenDaoImplFactory.create(
            MembersInjectors.<AllAdvertListBeanGreenDaoImpl>noOp(), applicationProvider);
    // The presenter's members injector takes the context, repository and cache providers, so all
    // three must exist before this line.
    this.presenterMembersInjector =
        UsersContainerPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, cacheProvider);
    this.viewProvider = UsersContainerModule_ProvideUsersContainerContractViewFactory.create(builder.module);
    // The presenter factory combines that injector with the module's view provider. Calling get()
    // on it constructs and injects a new presenter each time.
    this.presenterProvider =
        UsersContainerPresenter_Factory.create(presenterMembersInjector, viewProvider);
    // The fragment injector is built last because it needs the finished presenter factory.
    this.usersContainerFragmentMembersInjector =
        UsersContainerFragment_MembersInjector.create(presenterProvider);
  }

    public void injectUsersContainerFragment(UsersContainerFragment usersContainerFragment) {
        usersContainerFragmentMembersInjector.injectMembers(usersContainerFragment);
    }

    public static final class Builder {
        private UsersContainerModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Either dependency left unset fails here with an IllegalStateException naming its class,
         * before initialize() runs.
         */
        public UsersContainerFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(UsersContainerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUsersContainerFragmentComponent(this);
        }

        public Builder setModule(UsersContainerModule usersContainerModule) {
            // Null is refused at set time, so build() only has to detect a setter that was never
            // called.
            this.module = Preconditions.checkNotNull(usersContainerModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
