/*
 * Builds the object graph for the received purchase-share screen. The Builder collects a presenter
 * module and an AppComponent, and initialize wires providers from them. inject then fills a
 * ReceivedBuyListFragment. The Application and ServiceManager come from the AppComponent and feed
 * the repository and message DAO providers, and those feed the presenter's member injection. The
 * presenter provider is memoized, so one component yields one presenter instance.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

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

public final class DaggerReceivedBuyListPresenterComponent implements ReceivedBuyListPresenterComponent {
  /**
   * This is the last stage of the chain and sets the fragment's injected presenter field; it is
   * assigned last in initialize because it needs the presenter provider.
   */
  private MembersInjector<ReceivedBuyListFragment> receivedBuyListFragmentMembersInjector;

  /**
   * Reads the Application from the AppComponent on every get; both the DAO factory and the
   * presenter's member injector use it.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

  private MembersInjector<ReceivedBuyListListPresenter>
      receivedBuyListListPresenterMembersInjector;

  private Provider<ReceivedBuyListContract.View> provideReceivedBuyListContractViewProvider;

  private Provider<ReceivedBuyListListPresenter> receivedBuyListListPresenterProvider;

  private DaggerReceivedBuyListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from ones assigned above it, so moving an
   * assignment earlier would pass a null provider into a create call. The anonymous factories
   * capture builder.appComponent when they are constructed, so later calls on the Builder do not
   * reach this component.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Throws NullPointerException with this message if the AppComponent hands back null,
            // instead of letting null flow into the graph.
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

    // The repository is built from the ServiceManager provider only.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The DAO gets no member injection (noOp) and needs only the Application.
    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.receivedBuyListListPresenterMembersInjector =
        ReceivedBuyListListPresenter_MembersInjector
        .create(ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);

    this.provideReceivedBuyListContractViewProvider =
        ReceivedBuyListPresenterModule_ProvideReceivedBuyListContractViewFactory.create(
            builder.receivedBuyListPresenterModule);

    // DoubleCheck caches the first presenter the factory creates, so every later get on this
    // provider returns that same instance, including repeated inject calls.
    this.receivedBuyListListPresenterProvider =
        DoubleCheck.provider(
            ReceivedBuyListListPresenter_Factory.create(
                receivedBuyListListPresenterMembersInjector, provideReceivedBuyListContractViewProvider));

    this.receivedBuyListFragmentMembersInjector =
        ReceivedBuyListFragment_MembersInjector.create(receivedBuyListListPresenterProvider);
  }

  /**
   * Delegates to the fragment members injector, which fills the fragment's presenter field from
   * the memoized provider.
   */
  @Override
  public void inject(ReceivedBuyListFragment receivedBuyListFragment) {
    receivedBuyListFragmentMembersInjector.injectMembers(receivedBuyListFragment);
  }

  public static final class Builder {
    private ReceivedBuyListPresenterModule receivedBuyListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the presenter module and the AppComponent must be set before build, in either order; a
     * missing one raises IllegalStateException naming its class.
     */
    public ReceivedBuyListPresenterComponent build() {
      if (receivedBuyListPresenterModule == null) {
        throw new IllegalStateException(
            ReceivedBuyListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivedBuyListPresenterComponent(this);
    }

    public Builder receivedBuyListPresenterModule(
        ReceivedBuyListPresenterModule receivedBuyListPresenterModule) {
      // Null is rejected here with NullPointerException, so build only ever sees a non-null module
      // or an unset field.
      this.receivedBuyListPresenterModule = Preconditions.checkNotNull(receivedBuyListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
