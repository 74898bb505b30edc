/*
 * Wires an ExamDetailContainerFragment to its presenter through a chain of providers. The Builder
 * collects the presenter module and an AppComponent. initialize then derives everything from those
 * two: the Application and ServiceManager come from the AppComponent, the repository and GreenDao
 * helper are built on them, and these feed the presenter's members injector while the module
 * supplies the view. inject hands the fragment a presenter drawn from that chain.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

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

public final class DaggerExamDetailContainerPresenterComponent implements ExamDetailContainerPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

  private MembersInjector<ExamDetailContainerPresenter> examDetailContainerPresenterMembersInjector;

  private Provider<ExamDetailContainerContract.View> provideExamDetailContainerContractViewProvider;

  private Provider<ExamDetailContainerPresenter> examDetailContainerPresenterProvider;

  private MembersInjector<ExamDetailContainerFragment> examDetailContainerFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set before initialize reads them.
   */
  private DaggerExamDetailContainerPresenterComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again rather than caching, and a null answer throws instead
    // of spreading into the graph.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // A no-op members injector is passed, so the DAO factory receives only the Application
    // provider and does no field injection.
    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    // The Application, repository and DAO providers must be assigned first; create reads these
    // fields now, so moving this statement earlier would hand it null providers.
    this.examDetailContainerPresenterMembersInjector =
        ExamDetailContainerPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);

    this.provideExamDetailContainerContractViewProvider =
        ExamDetailContainerPresenterModule_ProvideExamDetailContainerContractViewFactory.create(
            builder.examDetailContainerPresenterModule);

    // DoubleCheck caches the first presenter built, so every later get on this component returns
    // that same instance, giving one presenter per component.
    this.examDetailContainerPresenterProvider =
        DoubleCheck.provider(
            ExamDetailContainerPresenter_Factory.create(
                examDetailContainerPresenterMembersInjector,
                provideExamDetailContainerContractViewProvider));

    // Depends on the cached presenter provider above, so the fragment gets the shared presenter
    // rather than a fresh one.
    this.examDetailContainerFragmentMembersInjector =
        ExamDetailContainerFragment_MembersInjector.create(examDetailContainerPresenterProvider);
  }

  @Override
  public void inject(ExamDetailContainerFragment examDetailContainerFragment) {
    examDetailContainerFragmentMembersInjector.injectMembers(examDetailContainerFragment);
  }

  public static final class Builder {
    private ExamDetailContainerPresenterModule examDetailContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ExamDetailContainerPresenterComponent build() {
      // build fails fast with IllegalStateException when a setter was skipped, checking the module
      // before the AppComponent.
      if (examDetailContainerPresenterModule == null) {
        throw new IllegalStateException(
            ExamDetailContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamDetailContainerPresenterComponent(this);
    }

    public Builder examDetailContainerPresenterModule(
        ExamDetailContainerPresenterModule examDetailContainerPresenterModule) {
      // checkNotNull rejects a null argument at set time, so build can only fail for a setter that
      // was never called.
      this.examDetailContainerPresenterModule = Preconditions.checkNotNull(examDetailContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
