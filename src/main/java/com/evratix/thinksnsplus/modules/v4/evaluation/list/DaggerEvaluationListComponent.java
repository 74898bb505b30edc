/*
 * Assembles the object graph behind EvaluationListFragment: a Builder collects an
 * EvaluationListPresenterModule and an AppComponent, then initialize() chains providers together.
 * The Application and ServiceManager come from the AppComponent, the ServiceManager feeds a
 * BaseDynamicRepository provider, and both go to the presenter's members injector. The module
 * supplies the contract view that the presenter is constructed with. inject() drives the whole
 * chain: the fragment injector asks the presenter factory for a fresh presenter and stores it in
 * the fragment's field.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationListComponent implements EvaluationListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<EvaluationListPresenter> evaluationListPresenterMembersInjector;

  private Provider<EvaluationListContract.View> provideEvaluationListContractViewProvider;

  private Provider<EvaluationListPresenter> evaluationListPresenterProvider;

  private MembersInjector<EvaluationListFragment> evaluationListFragmentMembersInjector;

  private DaggerEvaluationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be built in this order: each create call keeps a reference to the fields
   * already set, so moving a line above its dependency would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once and asks it for the Application on every get(). A null
    // result throws from checkNotNull instead of being injected.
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
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Every repository this provider makes is built from the ServiceManager delegated to
    // appComponent above.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.evaluationListPresenterMembersInjector =
        EvaluationListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideEvaluationListContractViewProvider =
        EvaluationListPresenterModule_ProvideEvaluationListContractViewFactory.create(
            builder.evaluationListPresenterModule);

    // Nothing here scopes or caches the presenter, so every get() on this provider constructs a
    // new EvaluationListPresenter.
    this.evaluationListPresenterProvider =
        EvaluationListPresenter_Factory.create(
            evaluationListPresenterMembersInjector, provideEvaluationListContractViewProvider);

    this.evaluationListFragmentMembersInjector =
        EvaluationListFragment_MembersInjector.create(evaluationListPresenterProvider);
  }

  /**
   * Each call runs the chain again and assigns a newly built presenter to the fragment.
   */
  @Override
  public void inject(EvaluationListFragment evaluationListFragment) {
    evaluationListFragmentMembersInjector.injectMembers(evaluationListFragment);
  }

  public static final class Builder {
    private EvaluationListPresenterModule evaluationListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required. Leaving either unset throws IllegalStateException naming the
     * missing class, before any provider is created.
     */
    public EvaluationListComponent build() {
      if (evaluationListPresenterModule == null) {
        throw new IllegalStateException(
            EvaluationListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationListComponent(this);
    }

    /**
     * A null module throws at once through checkNotNull, so build() only ever sees a null field
     * when the setter was never called.
     */
    public Builder evaluationListPresenterModule(
        EvaluationListPresenterModule evaluationListPresenterModule) {
      this.evaluationListPresenterModule = Preconditions.checkNotNull(evaluationListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
