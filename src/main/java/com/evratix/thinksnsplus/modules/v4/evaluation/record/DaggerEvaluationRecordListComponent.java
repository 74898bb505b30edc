/*
 * Builds the Dagger object graph for the evaluation record list screen and injects it into
 * EvaluationRecordListFragment. The Builder takes the presenter module, which supplies the view,
 * and the AppComponent, which supplies the Application and ServiceManager. initialize then chains
 * providers: the ServiceManager feeds the repository factory, the Application and repository feed
 * the presenter's member injector, and that injector plus the view provider feed the presenter
 * factory. inject calls the fragment injector, which pulls a newly built presenter through this
 * chain.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationRecordListComponent implements EvaluationRecordListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<EvaluationRecordListPresenter> evaluationRecordListPresenterMembersInjector;

  private Provider<EvaluationRecordListContract.View> provideEvaluationRecordListContractViewProvider;

  private Provider<EvaluationRecordListPresenter> evaluationRecordListPresenterProvider;

  private MembersInjector<EvaluationRecordListFragment> evaluationRecordListFragmentMembersInjector;

  private DaggerEvaluationRecordListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
          // Each get reads Application from the AppComponent captured from the builder. A null
          // result throws NullPointerException with the message shown instead of passing null on.
          this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
              return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
          };
          this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
              return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
          };
    // The order of these assignments matters, because each create call receives providers assigned
    // above it. A provider still null at this point would be stored as null and would fail only on
    // the first inject.
    this.baseDynamicRepositoryProvider = com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.evaluationRecordListPresenterMembersInjector =
        EvaluationRecordListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideEvaluationRecordListContractViewProvider =
        EvaluationRecordListPresenterModule_ProvideEvaluationRecordListContractViewFactory.create(builder.evaluationRecordListPresenterModule);
    // The presenter factory combines the view provider and the member injector. It holds no cached
    // instance, so every inject of a fragment gets a separate presenter.
    this.evaluationRecordListPresenterProvider =
        EvaluationRecordListPresenter_Factory.create(
            evaluationRecordListPresenterMembersInjector, provideEvaluationRecordListContractViewProvider);
    this.evaluationRecordListFragmentMembersInjector =
        EvaluationRecordListFragment_MembersInjector.create(evaluationRecordListPresenterProvider);
  }

  @Override
  public void inject(EvaluationRecordListFragment fragment) {
    evaluationRecordListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EvaluationRecordListPresenterModule evaluationRecordListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EvaluationRecordListComponent build() {
      // Both inputs are required. A missing one is reported by its canonical class name as
      // IllegalStateException before any provider is made.
      if (evaluationRecordListPresenterModule == null) {
        throw new IllegalStateException(EvaluationRecordListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationRecordListComponent(this);
    }

    public Builder evaluationRecordListPresenterModule(
        EvaluationRecordListPresenterModule evaluationRecordListPresenterModule) {
      this.evaluationRecordListPresenterModule = Preconditions.checkNotNull(evaluationRecordListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
