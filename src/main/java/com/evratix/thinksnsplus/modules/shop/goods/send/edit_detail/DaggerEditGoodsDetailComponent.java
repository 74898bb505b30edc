/*
 * Dagger component for the edit-detail screen of step 2. Builder requires the presenter module and
 * the app component. initialize wires every provider once: the application and ServiceManager come
 * from the app component, with nulls rejected. The three repositories are built on that
 * ServiceManager, and the presenter comes from its factory with the module's view and is then
 * filled by the members injector. inject hands the activity a presenter provider wrapped in
 * DoubleCheck, so one component yields one presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepositoryFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerEditGoodsDetailComponent implements EditGoodsDetailComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> mShopRepositoryProvider;

  private Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private MembersInjector<EditGoodsDetailPresenter> editGoodsDetailPresenterMembersInjector;

  private Provider<EditGoodsDetailContract.View> provideContractView$app_releaseProvider;

  private Provider<EditGoodsDetailPresenter> editGoodsDetailPresenterProvider;

  private MembersInjector<EditGoodsDetailActivity> editGoodsDetailActivityMembersInjector;

  private DaggerEditGoodsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factories ask the app component on every get and throw when it returns null.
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
    // All three repositories take the same ServiceManager provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
    this.mShopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);
    this.mUpLoadRepositoryProvider = UpLoadRepositoryFactory.create(serviceManagerProvider);
    this.editGoodsDetailPresenterMembersInjector =
        EditGoodsDetailPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, mShopRepositoryProvider, mUpLoadRepositoryProvider);
    this.provideContractView$app_releaseProvider =
        EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory.create(
            builder.editGoodsDetailPresenterModule);
    // DoubleCheck keeps the first presenter it builds and returns it on later gets. Without it,
    // each get would construct and inject a new presenter.
    this.editGoodsDetailPresenterProvider =
        DoubleCheck.provider(
            EditGoodsDetailPresenter_Factory.create(
                editGoodsDetailPresenterMembersInjector, provideContractView$app_releaseProvider));
    this.editGoodsDetailActivityMembersInjector =
        EditGoodsDetailActivity_MembersInjector.create(editGoodsDetailPresenterProvider);
  }

  @Override
  public void inject(EditGoodsDetailActivity activity) {
    // Sets the activity's presenter through the activity members injector.
    editGoodsDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditGoodsDetailPresenterModule editGoodsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public EditGoodsDetailComponent build() {
      // build fails with IllegalStateException, naming the missing class, when either dependency
      // was never given.
      if (editGoodsDetailPresenterModule == null) {
        throw new IllegalStateException(EditGoodsDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditGoodsDetailComponent(this);
    }

    public Builder editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule module) {
      // The setters reject null at once, so build's checks only catch a setter that was never
      // called.
      this.editGoodsDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
