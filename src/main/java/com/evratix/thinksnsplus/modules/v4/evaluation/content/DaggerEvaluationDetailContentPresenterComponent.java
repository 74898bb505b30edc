/*
 * Builds the object graph that puts a presenter into the evaluation question fragment. The Builder
 * collects an AppComponent and a module holding the view, and build checks both before the
 * constructor runs initialize. In initialize, Application and ServiceManager are pulled from the
 * AppComponent and fed to repository and dao factories. Those factories and the view from the
 * module feed the presenter factory, and the fragment injector then pulls the presenter from it.
 * After build, inject is the only call the fragment needs.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationDetailContentPresenterComponent implements EvaluationDetailContentPresenterComponent {
  /**
   * Wraps AppComponent.Application() in a Provider so the factories below can ask for it when they
   * need it, not at build time.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

  private MembersInjector<EvaluationDetailContentPresenter> evaluationDetailContentPresenterMembersInjector;

  private Provider<EvaluationDetailContentContract.View> provideEvaluationDetailContentContractViewProvider;

  private Provider<EvaluationDetailContentPresenter> evaluationDetailContentPresenterProvider;

  private MembersInjector<EvaluationDetailContentFragment> evaluationDetailContentFragmentMembersInjector;

  private DaggerEvaluationDetailContentPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() goes back to the AppComponent, and a null from it fails at once with a
    // NullPointerException carrying this message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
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

    // This must come after serviceManagerProvider is assigned, because create captures the field's
    // current value; moving it above would hand the factory null.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The no-op injector means the dao gets no field injection after construction, and
    // ApplicationProvider is its only input.
    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    // The presenter's field injector has to exist before the presenter factory below, which
    // captures it.
    this.evaluationDetailContentPresenterMembersInjector =
        EvaluationDetailContentPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);

    this.provideEvaluationDetailContentContractViewProvider =
        EvaluationDetailContentPresenterModule_ProvideEvaluationDetailContentContractViewFactory
            .create(builder.evaluationDetailContentPresenterModule);

    // DoubleCheck caches the first presenter, so every get() on this component returns that same
    // instance. Since the fragment builds a new component in onCreate, each fragment still gets
    // its own presenter.
    this.evaluationDetailContentPresenterProvider =
        DoubleCheck.provider(
            EvaluationDetailContentPresenter_Factory.create(
                evaluationDetailContentPresenterMembersInjector,
                provideEvaluationDetailContentContractViewProvider));

    this.evaluationDetailContentFragmentMembersInjector =
        EvaluationDetailContentFragment_MembersInjector.create(evaluationDetailContentPresenterProvider);
  }

  @Override
  public void inject(EvaluationDetailContentFragment fragment) {
    // Sets the fragment's presenter field through the injector; the fragment must not be null.
    evaluationDetailContentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaluationDetailContentPresenterModule evaluationDetailContentPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming whichever dependency is missing, so both
     * setters must be called before build.
     */
    public EvaluationDetailContentPresenterComponent build() {
      if (evaluationDetailContentPresenterModule == null) {
        throw new IllegalStateException(
            EvaluationDetailContentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationDetailContentPresenterComponent(this);
    }

    /**
     * Both setters reject null at once with a NullPointerException, and calling one twice keeps
     * the last value.
     */
    public Builder evaluationDetailContentPresenterModule(
        EvaluationDetailContentPresenterModule evaluationDetailContentPresenterModule) {
      this.evaluationDetailContentPresenterModule =
          Preconditions.checkNotNull(evaluationDetailContentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
