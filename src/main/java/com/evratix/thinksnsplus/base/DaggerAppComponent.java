/*
 * Implements AppComponent. The builder must get an AppModule before build, then initialize wires
 * one Provider per type, and each interface method just calls its provider's get. The service
 * manager, both repositories and the advert store sit behind DoubleCheck, so each is created on
 * first request and that one instance is returned afterwards. The Application comes straight from
 * the module each time.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: serviceManagerProvider is set before the auth and system repository
   * factories receive it, and applicationProvider before the advert store factory, so none of them
   * captures a null provider.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          private final AppModule appModule = builder.appModule;

          @Override
          public Application get() {
            // A null from provideApplication throws a NullPointerException with this message
            // instead of being passed on.
            return Preconditions.checkNotNull(
                appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
          }
        };
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager_Factory.create());
    // The no-op members injector leaves the repository as its constructor made it, with no fields
    // injected afterwards.
    this.authRepositoryProvider =
        DoubleCheck.provider(AuthRepository_Factory.create(MembersInjectors.noOp(), serviceManagerProvider));
    this.systemRepositoryProvider =
        DoubleCheck.provider(SystemRepository_Factory.create(serviceManagerProvider));
    this.allAdvertListBeanGreenDaoImplProvider =
        DoubleCheck.provider(
            AllAdvertListBeanGreenDaoImplFactory.create(MembersInjectors.noOp(), applicationProvider));
  }

  @Override
  public Application Application() {
    return applicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public SystemRepository systemRepository() {
    return systemRepositoryProvider.get();
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao() {
    return allAdvertListBeanGreenDaoImplProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Building without first calling appModule throws an IllegalStateException naming AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws at once here rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
