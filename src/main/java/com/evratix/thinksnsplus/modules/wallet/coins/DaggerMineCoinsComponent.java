/*
 * Wires the coins screen's object graph in Dagger's generated style. Builder collects a
 * MineCoinsModule and an AppComponent. initialize chains providers from the application and the
 * service manager, through the two repositories and the presenter's members injector, to a factory
 * that builds a MineCoinsPresenter for the module's view. inject hands a CoinsFragment to a
 * members injector created from that presenter provider.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragmentMembersInjector;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenterFactory;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineCoinsComponent implements MineCoinsComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DynamicRepository> dynamicRepositoryProvider;

  private MembersInjector<MineCoinsPresenter> presenterMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<MineIntegrationContract.View> viewProvider;

  private Provider<MineCoinsPresenter> presenterProvider;

  private MembersInjector<CoinsFragment> coinsFragmentMembersInjector;

  private DaggerMineCoinsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both anonymous factories capture the app component when initialize runs and query it on each
    // get; checkNotNull throws NullPointerException if the component returns null.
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

    // Both repositories draw on the same service manager provider, which has to be assigned before
    // these factories are created.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

    this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider);

    // Order matters: each provider passed here has to be assigned already, because the injector's
    // constructor asserts that its arguments are non-null.
    this.presenterMembersInjector =
        MineCoinsPresenterMembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, dynamicRepositoryProvider);

    // The view comes from the module given to the Builder, so each presenter is bound to whatever
    // view that module holds.
    this.viewProvider = MineCoinsModuleProvideViewFactory.create(builder.mineCoinsModule);

    // The presenter built here is MineCoinsPresenter, whose tag 4 hands the rules screen the task list.
    this.presenterProvider =
        MineCoinsPresenterFactory.create(
            presenterMembersInjector, viewProvider);

    // The fragment injector receives the presenter provider, which is the last link of the chain
    // built above.
    this.coinsFragmentMembersInjector = CoinsFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CoinsFragment fragment) {
    coinsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineCoinsModule mineCoinsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and build throws IllegalStateException naming whichever
     * class is missing, so both setters below must be called first.
     */
    public MineCoinsComponent build() {
      if (mineCoinsModule == null) {
        throw new IllegalStateException(MineCoinsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCoinsComponent(this);
    }

    /**
     * checkNotNull rejects null right away, so a null argument fails here rather than in build.
     */
    public Builder mineCoinsModule(MineCoinsModule mineCoinsModule) {
      this.mineCoinsModule = Preconditions.checkNotNull(mineCoinsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
