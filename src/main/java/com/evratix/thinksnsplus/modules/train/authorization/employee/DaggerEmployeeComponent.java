/*
 * Builds the object graph for the employee screen. The Builder collects an EmployeePresenterModule
 * and an AppComponent, and build() refuses to continue if either is missing. initialize() then
 * wires providers in dependency order: application and service manager from AppComponent,
 * repository from the service manager, presenter member injector, view from the module, presenter
 * factory, and last the fragment injector. inject() only delegates to that last injector. No
 * provider here caches, so every inject() builds a new EmployeePresenter through
 * EmployeePresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmployeeComponent implements EmployeeComponent {
  private Provider<EmployeeContract.View> provideEmployeeContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<EmployeePresenter> employeePresenterMembersInjector;

  private Provider<EmployeePresenter> employeePresenterProvider;

  private MembersInjector<EmployeeFragment> employeeFragmentMembersInjector;

  private DaggerEmployeeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These anonymous factories keep the AppComponent captured at initialization. Each get() asks
    // that component again and throws if it returns null.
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
    // This line must come after serviceManagerProvider is assigned, because the factory receives
    // the field's current value. Moving it earlier would pass null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.employeePresenterMembersInjector =
        EmployeePresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
    // The view provider reads builder.employeePresenterModule, which build() has already checked
    // is non-null.
    this.provideEmployeeContractViewProvider = EmployeePresenterModule_ProvideEmployeeContractViewFactory.create(builder.employeePresenterModule);
    // This needs both the member injector and the view provider already assigned, for the same
    // reason as the repository line above.
    this.employeePresenterProvider =
        EmployeePresenter_Factory.create(employeePresenterMembersInjector, provideEmployeeContractViewProvider);
    // The fragment injector is the only object inject() uses. Everything above exists to feed its
    // presenter provider.
    this.employeeFragmentMembersInjector = EmployeeFragment_MembersInjector.create(employeePresenterProvider);
  }

  @Override
  public void inject(EmployeeFragment fragment) {
    employeeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EmployeePresenterModule employeePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a component never exists with a missing module or
     * parent.
     */
    public EmployeeComponent build() {
      if (employeePresenterModule == null) {
        throw new IllegalStateException(EmployeePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmployeeComponent(this);
    }

    /**
     * A null argument is rejected right away. A setter that was never called is only reported
     * later, by build().
     */
    public Builder employeePresenterModule(EmployeePresenterModule employeePresenterModule) {
      this.employeePresenterModule = Preconditions.checkNotNull(employeePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
