/*
 * Wires the exam list screen. initialize builds a chain of providers from the Builder's
 * AppComponent and ExamListPresenterModule. inject then hands an ExamListFragment to the fragment
 * injector, which pulls an ExamListPresenter from the presenter provider. That presenter is
 * constructed with the module's view and then given the Application and a BaseDynamicRepository
 * built on AppComponent's ServiceManager. Builder.build refuses to create a component unless both
 * inputs have been supplied.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExamListComponent implements ExamListComponent {
  private MembersInjector<ExamListFragment> examListFragmentMembersInjector;

  private Provider<ExamListContract.View> provideExamListContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ExamListPresenter> examListPresenterMembersInjector;

  private Provider<ExamListPresenter> examListPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerExamListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each anonymous factory captures the AppComponent during initialize and calls it on every
    // get(). It throws if that component method returns null.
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

    // Order matters in initialize because each provider is passed into the next create call.
    // serviceManagerProvider must exist before the repository factory, and the presenter injector
    // and view provider must exist before the presenter factory. The presenter provider must exist
    // before the fragment injector.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.examListPresenterMembersInjector = ExamListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideExamListContractViewProvider = ExamListPresenterModule_ProvideExamListContractViewFactory.create(builder.examListPresenterModule);

    this.examListPresenterProvider = ExamListPresenter_Factory.create(examListPresenterMembersInjector, provideExamListContractViewProvider);

    this.examListFragmentMembersInjector = ExamListFragment_MembersInjector.create(examListPresenterProvider);
  }

  @Override
  public void inject(ExamListFragment fragment) {  
    examListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ExamListPresenterModule examListPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public ExamListComponent build() {  
      // Both inputs are required, and the module is checked first. A missing input raises
      // IllegalStateException naming its class, for example
      // "com.evratix.thinksnsplus.base.AppComponent must be set".
      if (examListPresenterModule == null) {
        throw new IllegalStateException(ExamListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamListComponent(this);
    }

    public Builder examListPresenterModule(ExamListPresenterModule examListPresenterModule) {
      // checkNotNull refuses null right away. build's null checks therefore only catch setters
      // that were never called.
      this.examListPresenterModule = Preconditions.checkNotNull(examListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
