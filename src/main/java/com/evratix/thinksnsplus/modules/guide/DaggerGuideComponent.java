/*
 * Wires the guide screen's dependencies. Two providers read the application and service manager
 * from AppComponent; the service manager feeds the dynamic repository, and the application and
 * repository feed GuidePresenter's member injector. The presenter factory combines that injector
 * with the view from GuideModule, and the activity injector takes the presenter provider. A
 * Builder must receive both a GuideModule and an AppComponent before build, and inject then fills
 * in a GuideActivity's presenter.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private Provider<GuideContract.View> viewProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private DaggerGuideComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured once when initialize runs, so the provider keeps it even
          // if the builder changes later. Each get call still goes through to the component and
          // throws a NullPointerException if the component returns null.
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
    // Order matters here: each factory is built from fields assigned above it. Moving a line
    // before its inputs would pass a still-null field into that factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.guidePresenterMembersInjector =
        GuidePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.viewProvider = GuideViewFactory.create(builder.guideModule);
    this.guidePresenterProvider =
        GuidePresenterFactory.create(guidePresenterMembersInjector, viewProvider);
    this.guideActivityMembersInjector =
        GuideActivity_MembersInjector.create(guidePresenterProvider);
  }

  public void injectGuideActivity(GuideActivity guideActivity) {
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(Object activity) {
    // Any object other than a GuideActivity fails this cast with a ClassCastException.
    injectGuideActivity((GuideActivity) activity);
  }

  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    public GuideComponent build() {
      // Both modules are required. A missing one fails here with that class's canonical name,
      // rather than later when a provider is first used.
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
