/*
 * Wires one container fragment to its presenter. The builder takes an app-level component and a
 * module holding the view. initialize then chains providers: the app component supplies the
 * Application and service manager, these feed the repository and the message DAO, the members
 * injector puts those into the presenter, and the presenter factory, wrapped to cache one
 * instance, is what the fragment injector reads. Call inject after build. The fragment builds a
 * new component in each onCreate, so each fragment instance gets its own presenter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.container;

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

public final class DaggerEvaluationContainerPresenterComponent implements EvaluationContainerPresenterComponent {
  private MembersInjector<EvaluationContainerFragment> evaluationContainerFragmentMembersInjector;

  private Provider<EvaluationContainerContract.View> provideEvaluationContainerContractViewProvider;

  private Provider<EvaluationContainerPresenter> evaluationContainerPresenterProvider;

  private MembersInjector<EvaluationContainerPresenter>
      evaluationContainerPresenterMembersInjector;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

  private DaggerEvaluationContainerPresenterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The app component is read each time get is called, and a null result throws
    // NullPointerException.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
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
    // Built from the service manager provider, so it must be assigned after
    // serviceManagerProvider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    // noOp because the DAO gets no field injection; only the Application is passed in.
    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);
    this.evaluationContainerPresenterMembersInjector =
        EvaluationContainerPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);
    this.provideEvaluationContainerContractViewProvider =
        EvaluationContainerPresenterModule_ProvideEvaluationContainerContractViewFactory.create(
            builder.evaluationContainerPresenterModule);
    // DoubleCheck caches the first presenter, so the fragment field and any later get share one
    // instance for this component.
    this.evaluationContainerPresenterProvider =
        DoubleCheck.provider(
            EvaluationContainerPresenter_Factory.create(
                evaluationContainerPresenterMembersInjector,
                provideEvaluationContainerContractViewProvider));
    this.evaluationContainerFragmentMembersInjector =
        EvaluationContainerFragment_MembersInjector.create(evaluationContainerPresenterProvider);
  }

  @Override
  public void inject(EvaluationContainerFragment fragment) {  
    // Sets the fragment's presenter field from the cached provider.
    evaluationContainerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaluationContainerPresenterModule evaluationContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException naming its
     * class, not later during injection.
     */
    public EvaluationContainerPresenterComponent build() {  
      if (evaluationContainerPresenterModule == null) {
        throw new IllegalStateException(
            EvaluationContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationContainerPresenterComponent(this);
    }

    public Builder evaluationContainerPresenterModule(
        EvaluationContainerPresenterModule evaluationContainerPresenterModule) {
      // A null module is rejected immediately with NullPointerException.
      this.evaluationContainerPresenterModule = Preconditions.checkNotNull(evaluationContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
