/*
 * Builds the object graph for the exam record list screen and injects its presenter into
 * ExamRecordListFragment. The builder must be given both an ExamRecordListPresenterModule and an
 * AppComponent before build succeeds. initialize then chains the providers in order: Application
 * and ServiceManager come from the AppComponent, the repository is built from the ServiceManager,
 * and the presenter factory combines those with the view from the module. inject feeds that
 * presenter factory into the fragment's injector.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExamRecordListComponent implements ExamRecordListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<ExamRecordListPresenter> examRecordListPresenterMembersInjector;

  private Provider<ExamRecordListContract.View> provideExamRecordListContractViewProvider;

  private Provider<ExamRecordListPresenter> examRecordListPresenterProvider;

  private MembersInjector<ExamRecordListFragment> examRecordListFragmentMembersInjector;

  private DaggerExamRecordListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later provider that takes it as an argument, so
   * reordering these steps would hand a null provider to a factory's create call.
   */
  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again rather than caching, and a null Application makes
    // checkNotNull throw NullPointerException with this message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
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
    // Only the ServiceManager feeds the repository factory, so the repository depends on nothing
    // else here.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.examRecordListPresenterMembersInjector =
        ExamRecordListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);
    this.provideExamRecordListContractViewProvider =
        ExamRecordListPresenterModule_ProvideExamRecordListContractViewFactory.create(
            builder.examRecordListPresenterModule);
    // The presenter factory keeps no instance, so every get builds a fresh presenter with the
    // module's view and then injects its fields.
    this.examRecordListPresenterProvider =
        ExamRecordListPresenter_Factory.create(
            examRecordListPresenterMembersInjector, provideExamRecordListContractViewProvider);
    this.examRecordListFragmentMembersInjector =
        ExamRecordListFragment_MembersInjector.create(examRecordListPresenterProvider);
  }

  /**
   * Each call gives the fragment a newly built presenter, because the chain below it holds no
   * cached instance.
   */
  @Override
  public void inject(ExamRecordListFragment fragment) {
    examRecordListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ExamRecordListPresenterModule examRecordListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here rather than in the constructor, so a missing module or
     * AppComponent fails with IllegalStateException naming the missing type.
     */
    public ExamRecordListComponent build() {
      if (examRecordListPresenterModule == null) {
        throw new IllegalStateException(
            ExamRecordListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamRecordListComponent(this);
    }

    /**
     * A null argument fails at once in checkNotNull, before build is ever reached.
     */
    public Builder examRecordListPresenterModule(
        ExamRecordListPresenterModule examRecordListPresenterModule) {
      this.examRecordListPresenterModule = Preconditions.checkNotNull(examRecordListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
