/*
 * Builds the object graph for the evaluation detail screen and injects a presenter into its
 * fragment. Application and ServiceManager come from the outer AppComponent. ServiceManager feeds
 * the dynamic repository and Application feeds the message DAO, and those three are
 * member-injected into the presenter. The presenter factory also receives the View supplied by the
 * module. Because the presenter provider is wrapped in DoubleCheck, one component instance hands
 * out a single presenter. Callers go through builder(), set both the module and the AppComponent,
 * call build(), then inject(fragment).
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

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

public final class DaggerEvaluationDetailContainerPresenterComponent implements EvaluationDetailContainerPresenterComponent {
  private Provider<Application> ApplicationProvider;
  
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;
  
  private MembersInjector<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterMembersInjector;
  
  private Provider<EvaluationDetailContainerContract.View> provideEvaluationDetailContainerContractViewProvider;
  
  private Provider<EvaluationDetailContainerPresenter> evaluationDetailContainerPresenterProvider;
  
  private MembersInjector<EvaluationDetailContainerFragment> evaluationDetailContainerFragmentMembersInjector;
  
  private DaggerEvaluationDetailContainerPresenterComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created before it is passed into the next factory, so the assignment order
   * matters: moving a line above the providers it reads would hand a still-null field to that
   * factory.
   */
  private void initialize(final Builder builder) {
  
    // Looks up the Application on each get() rather than once; a null result from AppComponent
    // fails here with a NullPointerException carrying the message below, instead of spreading
    // through the graph.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
  
    // Same per-call pass-through for ServiceManager, with the same null check.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
  
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
  
    this.flushMessageBeanGreenDaoImplProvider = FlushMessageBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
  
    this.evaluationDetailContainerPresenterMembersInjector = EvaluationDetailContainerPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);
  
    this.provideEvaluationDetailContainerContractViewProvider = EvaluationDetailContainerPresenterModule_ProvideEvaluationDetailContainerContractViewFactory.create(builder.evaluationDetailContainerPresenterModule);
  
    // DoubleCheck caches the first presenter built, so repeated injections through this component
    // reuse one instance; the factory receives the member injector for Application, repository and
    // DAO plus the View provider.
    this.evaluationDetailContainerPresenterProvider = DoubleCheck.provider(EvaluationDetailContainerPresenter_Factory.create(evaluationDetailContainerPresenterMembersInjector, provideEvaluationDetailContainerContractViewProvider));
  
    this.evaluationDetailContainerFragmentMembersInjector = EvaluationDetailContainerFragment_MembersInjector.create(evaluationDetailContainerPresenterProvider);
  }
  
  @Override
  public void inject(EvaluationDetailContainerFragment evaluationDetailContainerFragment) {  
    evaluationDetailContainerFragmentMembersInjector.injectMembers(evaluationDetailContainerFragment);
  }
  
  /**
   * Collects the two required inputs; each setter rejects null at once and build() rejects any
   * input left unset, so a half-configured component cannot be created.
   */
  public static final class Builder {
    private EvaluationDetailContainerPresenterModule evaluationDetailContainerPresenterModule;
  
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException naming the missing class; the module is checked first, so when
     * both are unset the message names the module.
     */
    public EvaluationDetailContainerPresenterComponent build() {  
      if (evaluationDetailContainerPresenterModule == null) {
        throw new IllegalStateException(EvaluationDetailContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationDetailContainerPresenterComponent(this);
    }
    
    public Builder evaluationDetailContainerPresenterModule(EvaluationDetailContainerPresenterModule evaluationDetailContainerPresenterModule) {  
      this.evaluationDetailContainerPresenterModule = Preconditions.checkNotNull(evaluationDetailContainerPresenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
