/*
 * Builds the object graph for the activities list screen and injects ActivitiesListFragment. The
 * Builder needs both an ActivitiesPresenterModule and an AppComponent, and build refuses to
 * proceed without either. initialize wires the providers in dependency order: Application and
 * ServiceManager come from AppComponent, the two repositories are built on the ServiceManager,
 * then come the presenter's members injector, the view from the module and a cached presenter
 * provider, and last the fragment injector. inject then runs the fragment injector, which creates
 * the presenter the first time it is asked.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  /**
   * All of these are set once in initialize, called from the constructor, and are not reassigned
   * afterwards.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector;

  private Provider<ActivitiesListContract.View> provideListViewProvider;

  private Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  private MembersInjector<ActivitiesListFragment> activitiesListFragmentMembersInjector;

  private DaggerActivitiesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed to the next one when that one is created. A field
   * assigned later would still be null when an earlier create call captured it.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // The anonymous factory copies the AppComponent reference at initialize time. Each get asks
      // it again and rejects a null Application with NullPointerException.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Like the Application factory, this one reads serviceManager() on each get and rejects
      // null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repository factories share this ServiceManager provider, so both are built on whatever
    // AppComponent returns.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepositoryFactory.create(serviceManagerProvider);
    this.activitiesListPresenterMembersInjector =
        ActivitiesListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider);
    // Within this component only the presenter factory uses this provider. Because the presenter
    // is cached, the module's view is asked for once per component.
    this.provideListViewProvider =
        ActivitiesPresenterModule_ProvideListViewFactory.create(
            builder.activitiesPresenterModule);
    // DoubleCheck keeps the first presenter it makes, so every later get on this component returns
    // the same one. The fragment builds a new component in each onCreate, so each fragment
    // instance gets its own presenter.
    this.activitiesListPresenterProvider =
        DoubleCheck.provider(
            ActivitiesListPresenter_Factory.create(
                activitiesListPresenterMembersInjector, provideListViewProvider));
    this.activitiesListFragmentMembersInjector =
        ActivitiesListFragment_MembersInjector.create(activitiesListPresenterProvider);
  }

  /**
   * Runs the fragment injector. Its get on the cached provider builds the presenter on the first
   * call, with its view and members filled.
   */
  @Override
  public void inject(ActivitiesListFragment activity) {
    activitiesListFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivitiesPresenterModule activitiesPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with IllegalStateException naming its
     * class, before any provider is wired.
     */
    public ActivitiesListComponent build() {
      if (activitiesPresenterModule == null) {
        throw new IllegalStateException(ActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesListComponent(this);
    }

    /**
     * checkNotNull rejects null at the setter, so build's own check only catches a part that was
     * never set.
     */
    public Builder activitiesPresenterModule(ActivitiesPresenterModule module) {
      this.activitiesPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null AppComponent fails here with NullPointerException instead of at build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
