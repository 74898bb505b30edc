/*
 * Builds the dependency graph for the create-or-edit topic screen and injects a
 * CreateQATopicActivity. The Builder takes a CreateQATopicModule and an AppComponent, and build()
 * requires both. initialize() chains providers in order: the application and service manager come
 * from the AppComponent, the repository from the service manager, and the presenter members
 * injector from those two. The view comes from the module, the presenter from the injector and
 * view, and the activity injector from the presenter. The presenter provider is not cached, so
 * each get() makes a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQATopicComponentImpl implements CreateQATopicComponent {
  private Provider<Application> application;
  private Provider<ServiceManager> serviceManager;
  private Provider<BaseDynamicRepository> dynamicRepository;
  private MembersInjector<CreateQATopicPresenter> presenterMembersInjector;
  private Provider<CreateQATopicContract.View> viewProvider;
  private Provider<CreateQATopicPresenter> presenterProvider;
  private MembersInjector<CreateQATopicActivity> activityMembersInjector;

  private CreateQATopicComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Delegates to the AppComponent on every call and turns a null result into
    // NullPointerException with this message.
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

    // Keep this order, because each create call receives fields assigned above it. A line moved
    // earlier would capture null.
    this.dynamicRepository = BaseDynamicRepositoryFactory.create(serviceManager);

    this.presenterMembersInjector =
        CreateQATopicPresenterMembersInjector.create(application, dynamicRepository);

    this.viewProvider = CreateQATopicViewFactory.create(builder.createModule);

    this.presenterProvider =
        CreateQATopicPresenterFactory.create(presenterMembersInjector, viewProvider);

    // The activity injector receives the provider rather than a presenter, so the presenter is
    // built only when injection runs.
    this.activityMembersInjector = CreateQATopicActivityMembersInjector.create(presenterProvider);
  }

  public void injectActivity(CreateQATopicActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Object arg0) {
    // Throws ClassCastException for anything other than a CreateQATopicActivity.
    injectActivity((CreateQATopicActivity) arg0);
  }

  public static final class Builder {
    private CreateQATopicModule createModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreateQATopicComponent build() {
      // A missing module or AppComponent fails here with IllegalStateException rather than during
      // injection.
      if (createModule == null) {
        throw new IllegalStateException(
            CreateQATopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CreateQATopicComponentImpl(this);
    }

    public Builder createModule(CreateQATopicModule createModule) {
      // Null is rejected at once with NullPointerException.
      this.createModule = Preconditions.checkNotNull(createModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
