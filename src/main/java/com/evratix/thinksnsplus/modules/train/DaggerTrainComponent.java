/*
 * Wires the training fragment's graph from a TrainPresenterModule and an AppComponent. The
 * Application and ServiceManager come from the AppComponent, and a LocalDataSource is built from
 * the Application. A MessageRepository is built from the ServiceManager plus that data source, and
 * a BaseDynamicRepository from the ServiceManager. These feed the TrainPresenter injector, the
 * presenter is cached per component, and inject hands it to a TrainFragment. Builder.build() needs
 * both inputs set; initialize then creates the providers in dependency order.
 */
package com.evratix.thinksnsplus.modules.train;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrainComponent implements TrainComponent {
  private MembersInjector<TrainFragment> trainFragmentMembersInjector;
  private MembersInjector<TrainPresenter> trainPresenterMembersInjector;
  private Provider<TrainContract.View> provideTrainContractViewProvider;
  private Provider<TrainPresenter> trainPresenterProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<LocalDataSource> chatGroupBeanGreenDaoImplProvider;
  private MembersInjector<MessageRepository> baseMessageRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<MessageRepository> baseMessageRepositoryProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Only build() reaches this private constructor, and it does so after checking both inputs.
   */
  private DaggerTrainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, at initialize time; each get() asks the AppComponent again
    // and throws NullPointerException on a null result.
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    // The data source takes no field injection and depends only on the Application; it must exist
    // before the message repository's members injector that receives it.
    this.chatGroupBeanGreenDaoImplProvider = LocalDataSource_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.baseMessageRepositoryMembersInjector = MessageRepository_MembersInjector.create(chatGroupBeanGreenDaoImplProvider);
    // MessageRepository is built from the ServiceManager and then receives the device's data source as a
    // member.
    this.baseMessageRepositoryProvider = MessageRepository_Factory.create(baseMessageRepositoryMembersInjector, serviceManagerProvider);
    // The presenter's members come from three providers (Application, BaseDynamicRepository,
    // MessageRepository), passed in the order the injector's create expects.
    this.trainPresenterMembersInjector =
        TrainPresenter_MembersInjector
            .create(ApplicationProvider, baseDynamicRepositoryProvider, baseMessageRepositoryProvider);
    this.provideTrainContractViewProvider =
        TrainPresenterModule_ProvideTrainContractViewFactory.create(builder.trainPresenterModule);
    // DoubleCheck keeps the first presenter, so re-injecting a fragment through the same component
    // gives the same presenter.
    this.trainPresenterProvider = DoubleCheck.provider(TrainPresenter_Factory
        .create(trainPresenterMembersInjector, provideTrainContractViewProvider));
    this.trainFragmentMembersInjector = TrainFragment_MembersInjector.create(trainPresenterProvider);
  }

  @Override
  public void inject(TrainFragment fragment) {
    trainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TrainPresenterModule trainPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming
     * whichever is missing.
     */
    public TrainComponent build() {
      if (trainPresenterModule == null) {
        throw new IllegalStateException(TrainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainComponent(this);
    }

    public Builder trainPresenterModule(TrainPresenterModule trainPresenterModule) {
      this.trainPresenterModule = Preconditions.checkNotNull(trainPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
