/*
 * Wires the location screen's object graph. AppComponent supplies the Application and the
 * ServiceManager, and the ServiceManager feeds a BaseDynamicRepository. Those two fill a
 * LocationPresenter's members, and the presenter is built around the view held by LocationModule.
 * The whole chain is then injected into LocationActivity through inject. The Builder needs both
 * the module and the AppComponent before build, and initialize creates every provider once, in
 * dependency order.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationComponentImpl implements LocationComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<LocationPresenter> presenterMembersInjector;
  private Provider<LocationContract.View> viewProvider;
  private Provider<LocationPresenter> presenterProvider;
  private MembersInjector<LocationActivity> activityMembersInjector;

  private LocationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned above it, so moving a line would
   * pass a still-null field into a create call.
   */
  private void initialize(final Builder builder) {

    // These anonymous factories call AppComponent on every get, and Preconditions throws
    // NullPointerException with the given message if it returns null.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.presenterMembersInjector =
        LocationPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module captured at build time, which LocationActivity builds from
    // its container fragment.
    this.viewProvider = LocationModule_ProvideViewFactory.create(builder.locationModule);

    // Each get on this provider makes a new LocationPresenter around the module's view.
    this.presenterProvider = LocationPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = LocationActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LocationActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationModule locationModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set, and a missing one throws IllegalStateException naming its
     * type. The module is checked first, so if both are missing the message names LocationModule.
     */
    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(
            LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LocationComponentImpl(this);
    }

    /**
     * Setters reject null at once through checkNotNull and return this for chaining; a second call
     * replaces the earlier value.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
