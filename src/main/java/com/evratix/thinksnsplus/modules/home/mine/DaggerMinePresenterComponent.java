/*
 * Builds the object graph that gives a MineFragment its presenter, from a parent AppComponent and
 * a MineModule. The Builder requires both, the constructor runs initialize once to link a chain of
 * Providers, and inject passes a fragment to the injector at the end of that chain. Application
 * and ServiceManager come from the AppComponent, the ServiceManager provider feeds both repository
 * factories, and the presenter factory combines the MineModule view, the circle repository and a
 * members injector for Application and the dynamic repository.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<MinePresenter>
      presenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<MineContract.View> mineContractViewProvider;

  private Provider<BaseCircleRepository> repositoryProvider;

  private Provider<MinePresenter> presenterProvider;

  private MembersInjector<MineFragment> fragmentInjector;

  /**
   * Accepts any object but casts it to MineFragment, so passing anything else fails with
   * ClassCastException before injection starts.
   */
  @Override
  public void inject(Object instance){
    injectMineFragment((MineFragment) instance);
  }
  private DaggerMinePresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get reads the AppComponent captured here; the check turns a null from the parent into a
    // NullPointerException with this message instead of passing null on to the presenter.
    this.applicationProvider = new Factory<Application>() {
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

    // Both repositories draw on serviceManagerProvider, which asks the AppComponent again on every
    // get.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.presenterMembersInjector =
        MinePresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    this.mineContractViewProvider = MineModule_ProvideViewFactory.create(builder.mineModule);

    // A no-op members injector means the circle repository receives only its constructor argument,
    // the ServiceManager.
    this.repositoryProvider = BaseCircleRepositoryFactory.create(MembersInjectors.noOp(), serviceManagerProvider);

    // DoubleCheck keeps the first presenter built, so every fragment injected through one
    // component instance gets the same MinePresenter and the view is taken from MineModule once.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(
            MinePresenter_Factory.create(
                presenterMembersInjector, mineContractViewProvider, repositoryProvider));

    this.fragmentInjector = MineFragment_MembersInjector.create(presenterProvider);
  }

  public void injectMineFragment(MineFragment mineFragment) {
    fragmentInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing part fails here with IllegalStateException naming its class, so initialize never
     * reads a null field from the builder.
     */
    public MinePresenterComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    /**
     * Null is rejected at once, so the error points at the setter rather than at build.
     */
    public Builder setMineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
