/*
 * Wires the verified-list screen. From an AppComponent it obtains the Application and
 * ServiceManager, builds a repository provider and two local DAO providers, and combines them into
 * a presenter members injector and a single presenter provider. Those feed the injector for
 * VerifiedListFragment. The Builder requires both the module and the AppComponent; initialize()
 * then creates the providers in dependency order, each later one capturing earlier ones, so
 * inject() only has to run the fragment injector.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerifiedListPresenterComponent implements VerifiedListPresenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoImplProvider;

  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

  private MembersInjector<VerifiedListListPresenter> verifiedListListPresenterMembersInjector;

  private Provider<VerifiedListContract.View> provideVerifiedListContractViewProvider;

  private Provider<VerifiedListListPresenter> verifiedListListPresenterProvider;

  private MembersInjector<VerifiedListFragment> verifiedListFragmentMembersInjector;

  /**
   * Construction is private, so instances come only from Builder.build(), which has already
   * ensured that both builder inputs are non-null before initialize reads them.
   */
  private DaggerVerifiedListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field assigned here is read by a later statement, so moving an assignment
   * below its first use would pass null into a create() call.
   */
  private void initialize(final Builder builder) {

    this.ApplicationProvider =
        new Factory<Application>() {
          // The AppComponent is captured when this anonymous factory is created, and each get()
          // asks it again; a null result throws NullPointerException with the given message
          // instead of handing null on.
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

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    // The noOp members injectors mean the DAO implementations get only their Application provider
    // argument and no field injection.
    this.followFansBeanGreenDaoImplProvider =
        FollowFansBeanGreenDaoImplFactory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.flushMessageBeanGreenDaoImplProvider =
        FlushMessageBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), ApplicationProvider);

    this.verifiedListListPresenterMembersInjector =
        VerifiedListListPresenter_MembersInjector.create(
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            followFansBeanGreenDaoImplProvider,
            flushMessageBeanGreenDaoImplProvider);

    // The view comes from the module given to the builder; VerifiedListFragment passes itself into
    // that module.
    this.provideVerifiedListContractViewProvider =
        VerifiedListPresenterModule_ProvideVerifiedListContractViewFactory.create(
            builder.verifiedListPresenterModule);

    // DoubleCheck memoizes the factory. The first get() creates and injects the presenter, and
    // every later get() on this component returns that same instance.
    this.verifiedListListPresenterProvider =
        DoubleCheck.provider(
            VerifiedListListPresenter_Factory.create(
                verifiedListListPresenterMembersInjector, provideVerifiedListContractViewProvider));

    // The fragment injector receives the memoized provider, so the fragment gets the presenter
    // instance this component holds.
    this.verifiedListFragmentMembersInjector =
        VerifiedListFragment_MembersInjector.create(verifiedListListPresenterProvider);
  }

  /**
   * Only sets the fragment's presenter field. A fragment that builds its own component gets its
   * own presenter.
   */
  @Override
  public void inject(VerifiedListFragment verifiedListFragment) {
    verifiedListFragmentMembersInjector.injectMembers(verifiedListFragment);
  }

  public static final class Builder {
    private VerifiedListPresenterModule verifiedListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing one throws IllegalStateException naming the
     * missing class, rather than failing later inside initialize.
     */
    public VerifiedListPresenterComponent build() {
      if (verifiedListPresenterModule == null) {
        throw new IllegalStateException(
            VerifiedListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifiedListPresenterComponent(this);
    }

    public Builder verifiedListPresenterModule(VerifiedListPresenterModule verifiedListPresenterModule) {
      // checkNotNull rejects null when the value is set, so build's null checks only catch a
      // setter that was never called.
      this.verifiedListPresenterModule = Preconditions.checkNotNull(verifiedListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
