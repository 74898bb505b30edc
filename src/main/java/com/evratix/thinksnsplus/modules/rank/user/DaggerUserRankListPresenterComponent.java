/*
 * Builds the object graph that gives a UserRankListFragment its presenter. The Builder needs both
 * a UserRankListModule and an AppComponent, and build() then runs initialize(). initialize() wires
 * the providers in dependency order: the application and service manager come from the
 * AppComponent, the repository comes from the service manager, and the view comes from the module.
 * These feed a presenter provider and a fragment injector. inject() hands the fragment to that
 * injector, which sets the fragment's presenter field.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerUserRankListPresenterComponent implements UserRankListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private MembersInjector<UserRankListPresenter> presenterInjector;

  private Provider<UserRankListContract.View> viewProvider;

  private Provider<UserRankListPresenter> presenterFactory;

  /**
   * Entry point from the InjectComponent contract; the fragment calls it from initView right after
   * build().
   */
  @Override
  public void inject(UserRankListFragment arg0) {
    injectFragment(arg0);
  }

  private DaggerUserRankListPresenterComponent(Builder builder) {  
      assert builder != null;
      initialize(builder);
  }
  
  public static Builder builder() {  
      return new Builder();
  }

  
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory reads the AppComponent on every get(), so a null from the
    // AppComponent fails at that point with a NullPointerException carrying the message below.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

        @Override
        public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository provider wraps serviceManagerProvider, so serviceManagerProvider must be
    // assigned first; otherwise create() would capture null.
    this.dynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(
            serviceManagerProvider);
    this.presenterInjector =
        UserRankListPresenterMembersInjector.create(
            applicationProvider, dynamicRepositoryProvider);

    this.viewProvider =
        UserRankListModuleProvideViewFactory.create(
            builder.module);
    // DoubleCheck caches the first presenter the factory builds, so every fragment injection
    // through this component instance receives the same presenter. The factory builds it from the
    // module's view and then injects the application and repository into it.
    this.presenterFactory =
        dagger.internal.DoubleCheck.provider(
            UserRankListPresenterFactory.create(
                presenterInjector,
                viewProvider));
    // Assigned last because it captures presenterFactory by value; created earlier, it would hold
    // null.
    this.fragmentInjector =
        UserRankListFragmentMembersInjector.create(
            presenterFactory);
  }

  public static final class Builder {
    private UserRankListModule module;

    private AppComponent appComponent;
    
    private Builder() {
    }
    
    /**
     * Rejects a missing module or AppComponent with IllegalStateException before any provider is
     * wired.
     */
    public UserRankListPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserRankListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRankListPresenterComponent(this);
    }
    
    /**
     * Null is refused right away by checkNotNull, so build() only has to detect a setter that was
     * never called.
     */
    public Builder setModule(UserRankListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private MembersInjector<UserRankListFragment> fragmentInjector;

  /**
   * Sets fragment.presenter from the cached presenter provider.
   */
  public void injectFragment(UserRankListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

}
