/*
 * Builds the dependency graph for the VIP screen and injects a VipActivity. The Builder collects a
 * VipPresenterModule and an AppComponent, and build() checks that both are set. initialize() then
 * chains providers: the application and service manager come from the AppComponent, and the
 * service manager feeds the repository. Those two feed the presenter members injector, which
 * together with the module's view yields the presenter handed to the activity injector. Each
 * component instance keeps one presenter, because its provider is wrapped in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipComponentImpl implements VipComponent {
  private Provider<Application> application;
  private Provider<ServiceManager> serviceManager;
  private Provider<BaseDynamicRepository> dynamicRepository;
  private MembersInjector<VipPresenter> presenterMembersInjector;
  private Provider<VipContract.View> viewProvider;
  private Provider<VipPresenter> presenterProvider;
  private MembersInjector<VipActivity> activityMembersInjector;

  private VipComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the AppComponent again instead of caching, and throws NullPointerException
    // with the message below if the result is null.
    this.application = new Factory<Application>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.serviceManager = new Factory<ServiceManager>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                component.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // These assignments must stay in this order, because each create call receives providers
    // assigned above it. A field moved earlier would be passed on while still null.
    this.dynamicRepository = BaseDynamicRepositoryFactory.create(serviceManager);

    this.presenterMembersInjector =
        VipPresenterMembersInjector.create(application, dynamicRepository);

    this.viewProvider = VipViewFactory.create(builder.vipModule);

    // DoubleCheck keeps the first presenter it builds, so repeated injections through this
    // component share one instance.
    this.presenterProvider =
        DoubleCheck.provider(VipPresenterFactory.create(presenterMembersInjector, viewProvider));

    this.activityMembersInjector = VipActivityMembersInjector.create(presenterProvider);
  }

  public void injectActivity(VipActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Object arg0) {
    // Any argument that is not a VipActivity throws ClassCastException.
    injectActivity((VipActivity) arg0);
  }

  public static final class Builder {
    private VipPresenterModule vipModule;

    private AppComponent appComponent;

    private Builder() {}

    public VipComponent build() {
      // Both modules are required, so a missing one fails here with IllegalStateException rather
      // than later during injection.
      if (vipModule == null) {
        throw new IllegalStateException(
            VipPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VipComponentImpl(this);
    }

    public Builder vipModule(VipPresenterModule vipModule) {
      // Passing null throws NullPointerException at once.
      this.vipModule = Preconditions.checkNotNull(vipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
