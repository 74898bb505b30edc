/*
 * Builds the object graph that gives the signing-invitation list fragment its presenter. The
 * Builder collects the view module and the app-wide component. initialize then wires the
 * providers: the application and service manager come from the app component, the repository and
 * local message store are made from those, and the presenter is built from the view provider
 * before its fields are filled. inject puts that presenter into a fragment. Both builder setters
 * must be called before build, and the presenter provider is wrapped so that one component hands
 * out one presenter instance.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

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

public final class DaggerHandleSignListPresenterComponent implements HandleSignListPresenterComponent{
  private Provider<Application> ApplicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;
  private MembersInjector<HandleSignListListPresenter> handleSignListListPresenterMembersInjector;
  private Provider<HandleSignListContract.View> provideHandleSignListContractViewProvider;
  private Provider<HandleSignListListPresenter> handleSignListListPresenterProvider;
  private MembersInjector<HandleSignListFragment> handleSignListFragmentMembersInjector;
  /**
   * All providers are created once, here. The constructor is reachable only through Builder.build,
   * which has already checked both inputs.
   */
  private DaggerHandleSignListPresenterComponent(Builder builder) {  initialize(builder);
}
  public static Builder builder() {  return new Builder();
 }
  @SuppressWarnings("unchecked")
   private void initialize(final Builder builder) {
    // Asks the app component for the application on every get and throws NullPointerException if
    // it returns null, so a broken app component fails at injection time instead of later.
    this.ApplicationProvider = new Factory<Application>(){        private final AppComponent appComponent = builder.appComponent;
      @Override
      public Application get() {    return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
}}
;
    this.serviceManagerProvider = new Factory<ServiceManager>(){        private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {    return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
}}
;
    // Each provider below is built from providers assigned above it, so the order matters: moving
    // a line above its inputs would pass a null provider into the factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.flushMessageBeanGreenDaoImplProvider = FlushMessageBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
    this.handleSignListListPresenterMembersInjector = HandleSignListListPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);
    this.provideHandleSignListContractViewProvider = HandleSignListPresenterModule_ProvideHandleSignListContractViewFactory.create(builder.handleSignListPresenterModule);
    // DoubleCheck keeps the first presenter it builds, so every get on this component returns that
    // same instance, matching the fragment scope declared on the component.
    this.handleSignListListPresenterProvider = DoubleCheck.provider(HandleSignListListPresenter_Factory.create(handleSignListListPresenterMembersInjector, provideHandleSignListContractViewProvider));
    this.handleSignListFragmentMembersInjector = HandleSignListFragment_MembersInjector.create(handleSignListListPresenterProvider);
  }

  @Override
  public void inject(HandleSignListFragment handleSignListFragment) {
    // Sets the fragment's injected presenter field and throws NullPointerException for a null
    // fragment.
    handleSignListFragmentMembersInjector.injectMembers(handleSignListFragment);
  }

  public static final class Builder {
    private HandleSignListPresenterModule handleSignListPresenterModule;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Both the module and the app component are required; a missing one throws
     * IllegalStateException naming the type that was not set.
     */
    public HandleSignListPresenterComponent build() {
      if (handleSignListPresenterModule == null) {
        throw new IllegalStateException(HandleSignListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHandleSignListPresenterComponent(this);
    }
    public Builder handleSignListPresenterModule(HandleSignListPresenterModule handleSignListPresenterModule) {
      // Null is rejected here at once, so the checks in build only catch a setter that was never
      // called.
      this.handleSignListPresenterModule = Preconditions.checkNotNull(handleSignListPresenterModule);
      return this;
   }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
   }
  }
}
