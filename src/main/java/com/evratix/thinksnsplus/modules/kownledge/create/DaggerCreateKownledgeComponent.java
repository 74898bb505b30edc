/*
 * Wires the knowledge-creation graph for one CreateKownledgeActivity. The parent AppComponent
 * supplies the application and ServiceManager, and three repository factories take the
 * ServiceManager provider. With the application, these fill a presenter whose constructor gets the
 * view held by the module. Only the presenter provider is memoized, so one component yields one
 * presenter; the repository providers are passed on unwrapped. Use goes Builder, both setters,
 * build(), then inject(activity); all wiring happens once, in the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private MembersInjector<CreateKownledgePresenter> createKownledgePresenterMembersInjector;

  private Provider<CreateKownledgeContract.View> provideContractView$app_releaseProvider;

  private Provider<CreateKownledgePresenter> createKownledgePresenterProvider;

  private MembersInjector<CreateKownledgeActivity> createKownledgeActivityMembersInjector;

  /**
   * Private, so that instances come only from Builder.build, which has already checked both
   * inputs.
   */
  private DaggerCreateKownledgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create(...) call keeps the provider reference it is given, and a field is
   * null until assigned, so every provider must be set before the line that passes it on. Moving
   * the presenter line above the injector line, for example, would hand the factory a null
   * injector.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // The AppComponent is read once, when initialize runs; Application() itself is called on
      // every get(), and its result is not kept.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null from the parent component fails here, at the point of lookup, instead of later
        // inside whatever received it.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepositoryFactory.create(serviceManagerProvider);
    this.createKownledgePresenterMembersInjector =
        CreateKownledgePresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, upLoadRepositoryProvider);
    // Uses the module given to the Builder, so the view it holds becomes the presenter's
    // constructor argument.
    this.provideContractView$app_releaseProvider =
        CreateKownledgePresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.createKownledgePresenterModule);
    // DoubleCheck builds the presenter on the first get() and returns that same object afterwards.
    // A second component instance builds its own.
    this.createKownledgePresenterProvider =
        DoubleCheck.provider(
            CreateKownledgePresenter_Factory.create(
                createKownledgePresenterMembersInjector, provideContractView$app_releaseProvider));
    this.createKownledgeActivityMembersInjector =
        CreateKownledgeActivityMembersInjector.create(createKownledgePresenterProvider);
  }

  @Override
  public void inject(CreateKownledgeActivity activity) {
    // The activity's injector asks the presenter provider, so the presenter is created here at the
    // latest.
    createKownledgeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreateKownledgePresenterModule createKownledgePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreateKownledgeComponent build() {
      // Both checks run before construction, so a missing module or AppComponent fails at build()
      // with its class name in the message, not as a null deep inside get().
      if (createKownledgePresenterModule == null) {
        throw new IllegalStateException(CreateKownledgePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateKownledgeComponent(this);
    }

    public Builder createKownledgePresenterModule(CreateKownledgePresenterModule module) {
      // Rejects null at once; calling the setter again replaces the earlier module.
      this.createKownledgePresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
