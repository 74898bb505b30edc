/*
 * Dagger component for the order list. initialize wires every provider once from the builder's
 * AppComponent and presenter module, and inject then sets the fragment's presenter field. The
 * application and ServiceManager come from AppComponent, and both repositories are built over the
 * same ServiceManager provider. The presenter factory joins the module's view with the presenter
 * members injector. DoubleCheck keeps the first presenter built, so every injection through one
 * component gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerKownOrderMsgListComponent implements KownOrderMsgListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private MembersInjector<KownOrderMsgListPresenter> kownOrderMsgListPresenterMembersInjector;

  private Provider<KownOrderMsgListContract.View> provideContractView$app_releaseProvider;

  private Provider<KownOrderMsgListPresenter> kownOrderMsgListPresenterProvider;

  private MembersInjector<KownOrderMsgListFragment> kownOrderMsgListFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerKownOrderMsgListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each create call takes the provider objects it is given, so
   * a provider must be assigned before any factory that uses it is made, or that factory would
   * hold null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies the AppComponent when initialize runs. A null from
    // Application() fails with a NullPointerException that carries the given message.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both repositories are created from the one ServiceManager provider defined just above.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
    this.kownOrderMsgListPresenterMembersInjector =
        KownOrderMsgListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.kownOrderMsgListPresenterModule);
    // DoubleCheck makes the presenter a single instance for this component: the first get builds
    // and injects it, and later gets return that same object.
    this.kownOrderMsgListPresenterProvider =
        DoubleCheck.provider(
            KownOrderMsgListPresenter_Factory.create(
                kownOrderMsgListPresenterMembersInjector, provideContractView$app_releaseProvider));
    // The fragment injector receives the cached presenter provider, so injecting the fragment
    // again still yields the one presenter.
    this.kownOrderMsgListFragmentMembersInjector =
        KownOrderMsgListFragment_MembersInjector.create(kownOrderMsgListPresenterProvider);
  }

  @Override
  public void inject(KownOrderMsgListFragment fragment) {
    kownOrderMsgListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private KownOrderMsgListPresenterModule kownOrderMsgListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public KownOrderMsgListComponent build() {
      // build throws IllegalStateException naming the missing part when either the presenter
      // module or the AppComponent was not set.
      if (kownOrderMsgListPresenterModule == null) {
        throw new IllegalStateException(KownOrderMsgListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKownOrderMsgListComponent(this);
    }

    public Builder kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule module) {
      // A null module is refused at once with a NullPointerException instead of being caught later
      // in build.
      this.kownOrderMsgListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
