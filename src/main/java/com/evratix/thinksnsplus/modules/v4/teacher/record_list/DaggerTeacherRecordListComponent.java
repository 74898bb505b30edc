/*
 * Wires the teacher record list screen: initialize builds a chain of providers once, and inject
 * uses that chain to give a TeacherRecordListFragment its presenter. The Application and the
 * ServiceManager come from the AppComponent, and the ServiceManager feeds the
 * BaseDynamicRepository factory. Each presenter is built with the view from
 * TeacherRecordListPresenterModule and then receives the Application and the repository.
 * Builder.build requires both the module and the AppComponent before any of this runs.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherRecordListComponent implements TeacherRecordListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<TeacherRecordListPresenter>
      teacherRecordListPresenterMembersInjector;

  private Provider<TeacherRecordListContract.View>
      provideTeacherRecordListContractViewProvider;

  private Provider<TeacherRecordListPresenter> teacherRecordListPresenterProvider;

  private MembersInjector<TeacherRecordListFragment>
      teacherRecordListFragmentMembersInjector;

  private Provider<Application> ApplicationProvider;

  private DaggerTeacherRecordListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers capture builder.appComponent when they are created but call it on every get.
    // A null result throws NullPointerException with the given message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository provider is built from serviceManagerProvider, so that assignment must come
    // first.
    this.baseDynamicRepositoryProvider =
         BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The presenter's members injector needs both the Application and the repository providers, so
    // it follows them.
    this.teacherRecordListPresenterMembersInjector =
        TeacherRecordListPresenter_MembersInjector.create(
            ApplicationProvider, baseDynamicRepositoryProvider);

    this.provideTeacherRecordListContractViewProvider =
        TeacherRecordListPresenterModule_ProvideTeacherRecordListContractViewFactory
            .create(builder.teacherRecordListPresenterModule);

    // The presenter provider combines the members injector with the view provider, so both must
    // already be assigned here.
    this.teacherRecordListPresenterProvider =
         TeacherRecordListPresenter_Factory.create(
                teacherRecordListPresenterMembersInjector,
                provideTeacherRecordListContractViewProvider);

    // The fragment injector sits at the end of the chain because it needs the finished presenter
    // provider.
    this.teacherRecordListFragmentMembersInjector =
        TeacherRecordListFragment_MembersInjector.create(teacherRecordListPresenterProvider);
  }

  @Override
  public void inject(TeacherRecordListFragment teacherRecordListFragment) {
    // Every call asks the presenter provider for a value. TeacherRecordListPresenter_Factory
    // builds a new presenter on each get, so each injected fragment gets its own presenter.
    teacherRecordListFragmentMembersInjector.injectMembers(teacherRecordListFragment);
  }

  public static final class Builder {
    private TeacherRecordListPresenterModule teacherRecordListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public TeacherRecordListComponent build() {
      // build checks both inputs before it calls the constructor, so initialize never reads a null
      // module or AppComponent.
      if (teacherRecordListPresenterModule == null) {
        throw new IllegalStateException(
            TeacherRecordListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherRecordListComponent(this);
    }

    public Builder teacherRecordListPresenterModule(
        TeacherRecordListPresenterModule teacherRecordListPresenterModule) {
      // The setters reject null at once with NullPointerException, so build's checks only catch a
      // setter that was never called.
      this.teacherRecordListPresenterModule = Preconditions.checkNotNull(teacherRecordListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
