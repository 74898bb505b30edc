/*
 * Builds the object graph that hands the personal-center container fragment its presenter. The
 * Builder collects a PersonalCenterContainerPresenterModule and an AppComponent, and build()
 * refuses to go on without both. initialize() then assigns providers in dependency order.
 * Application and ServiceManager are read from the AppComponent, the three repositories are built
 * on the shared ServiceManager provider, and the presenter is created with the module's view and
 * then field-injected. inject() passes the memoized presenter into the fragment.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalCenterContainerPresenterComponent implements PersonalCenterContainerPresenterComponent {
  /**
   * Each get() asks the AppComponent again rather than caching, and fails if it returns null.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<PersonalCenterContainerPresenter>
      personalCenterContainerPresenterMembersInjector;

  private Provider<PersonalCenterContainerContract.View> providePersonalCenterContainerContractViewProvider;

  private Provider<PersonalCenterContainerPresenter> personalCenterContainerPresenterProvider;

  private MembersInjector<PersonalCenterContainerFragment> personalCenterContainerFragmentMembersInjector;

  private DaggerPersonalCenterContainerPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider built below reads fields assigned above it, so moving
   * a step earlier would capture a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured once, when the factory is built, so replacing it in the
          // Builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
            this.appComponent.Application(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
            this.appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each repository factory receives the same serviceManagerProvider. Unlike the presenter, none
    // of the repositories is wrapped in DoubleCheck here.
    this.baseDynamicRepositoryProvider =
            BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The no-op injector means no fields are set on the circle repository after it is constructed.
    this.baseCircleRepositoryProvider =
            BaseCircleRepositoryFactory.create(
                        MembersInjectors.noOp(),
                serviceManagerProvider);

    this.upLoadRepositoryProvider =
            UpLoadRepositoryFactory.create(serviceManagerProvider);

    // The argument order (Application, dynamic, circle, upload) must match the order of the
    // parameters of create; these fill the presenter's @Inject fields after construction.
    this.personalCenterContainerPresenterMembersInjector =
            PersonalCenterContainerPresenter_MembersInjector.create(
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                baseCircleRepositoryProvider,
                upLoadRepositoryProvider);

    this.providePersonalCenterContainerContractViewProvider =
            PersonalCenterContainerPresenterModule_ProvidePersonalCenterContainerContractViewFactory.create(
                builder.personalCenterContainerPresenterModule);

    // DoubleCheck memoizes the factory. The first get() constructs the presenter with the module's
    // view and injects its fields, and every later get() on this component returns that same
    // instance.
    this.personalCenterContainerPresenterProvider =
        DoubleCheck.provider(
                PersonalCenterContainerPresenter_Factory.create(
                    personalCenterContainerPresenterMembersInjector,
                    providePersonalCenterContainerContractViewProvider));

    this.personalCenterContainerFragmentMembersInjector =
        PersonalCenterContainerFragment_MembersInjector.create(
            personalCenterContainerPresenterProvider);
  }

  /**
   * Calling inject twice on the same fragment assigns the same presenter both times, because the
   * provider behind the injector is memoized.
   */
  @Override
  public void inject(PersonalCenterContainerFragment personalCenterContainerFragment) {
    personalCenterContainerFragmentMembersInjector.injectMembers(personalCenterContainerFragment);
  }

  public static final class Builder {
    private PersonalCenterContainerPresenterModule personalCenterContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be set before build(), otherwise it throws
     * IllegalStateException naming the missing one.
     */
    public PersonalCenterContainerPresenterComponent build() {
      if (personalCenterContainerPresenterModule == null) {
        throw new IllegalStateException(
            PersonalCenterContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterContainerPresenterComponent(this);
    }

    public Builder personalCenterContainerPresenterModule(
        PersonalCenterContainerPresenterModule personalCenterContainerPresenterModule) {
      this.personalCenterContainerPresenterModule =
              Preconditions.checkNotNull(personalCenterContainerPresenterModule);
      return this;
    }

    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws at once, so the error surfaces here rather than later inside build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
