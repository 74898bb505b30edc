/*
 * Wires the private library goods list screen. A Builder takes an AppComponent and a
 * PrivateLibGoodsListPresenterModule, and construction sets up all providers at once in
 * initialize. Application and ServiceManager come from the AppComponent and feed two repositories
 * and two local DAOs. These are field-injected into PrivateLibGoodsListPresenter, and the
 * presenter's constructor gets the view the module holds. Calling inject() puts the single
 * presenter of this component into the fragment's mGoodsListPresenter field.
 */
package com.evratix.thinksnsplus.modules.train.authorization.goodslist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A PrivateLibGoodsListFragment builds one instance in its onCreate, passing itself through the
 * module as the view.
 */
public final class DaggerPrivateLibGoodsListPresenterComponent implements PrivateLibGoodsListPresenterComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoImplProvider;
    private MembersInjector<PrivateLibGoodsListFragment> privateLibGoodsListFragmentMembersInjector;
    private MembersInjector<PrivateLibGoodsListPresenter> privateLibGoodsListPresenterMembersInjector;
    /**
     * DoubleCheck-wrapped, so this component hands out one shared presenter across all get()
     * calls.
     */
    private Provider<PrivateLibGoodsListPresenter> privateLibGoodsListPresenterProvider;
    private Provider<PrivateLibGoodsListContract.View> provideContractView$app_releaseProvider;
    private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<ShopRepository> shopRepositoryProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private PrivateLibGoodsListPresenterModule privateLibGoodsListPresenterModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when either input was never set. The module is checked
         * first, so its name is reported when both are missing.
         */
        public PrivateLibGoodsListPresenterComponent build() {
            if (this.privateLibGoodsListPresenterModule == null) {
                throw new IllegalStateException(PrivateLibGoodsListPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerPrivateLibGoodsListPresenterComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder privateLibGoodsListPresenterModule(PrivateLibGoodsListPresenterModule privateLibGoodsListPresenterModule) {
            // Rejects null as soon as it is set, so a null can only reach build() if this method
            // was never called.
            this.privateLibGoodsListPresenterModule = Preconditions.checkNotNull(privateLibGoodsListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerPrivateLibGoodsListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are created in dependency order. The presenter provider must exist before the
     * fragment injector that is created from it.
     */
    private void initialize(final Builder builder) {
        // Captures the builder's AppComponent at creation and asks it for the Application on every
        // get(), failing on a null result.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same capture as above for ServiceManager, which both repositories are built from.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ShopRepository is the one the presenter uses to load the goods list.
        this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(this.serviceManagerProvider);
        this.shopRepositoryProvider = ShopRepositoryFactory.create(this.serviceManagerProvider);
        // The DAO providers skip members injection through MembersInjectors.noOp() and depend only
        // on the Application provider.
        this.searchHistoryBeanGreenDaoImplProvider = SearchHistoryBeanGreenDaoImplFactory.create(MembersInjectors.noOp(), this.ApplicationProvider);
        this.goodsCategoriesBeanGreenDaoImplProvider = GoodsCategoriesBeanGreenDaoImpl.create(MembersInjectors.noOp(), this.ApplicationProvider);
        // Fills the presenter's injected fields, including the DAOs and ShopRepository, after its
        // constructor has run.
        this.privateLibGoodsListPresenterMembersInjector = PrivateLibGoodsListPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider, this.shopRepositoryProvider, this.searchHistoryBeanGreenDaoImplProvider, this.goodsCategoriesBeanGreenDaoImplProvider);
        // The view argument comes from the module, which the fragment builds around itself.
        this.provideContractView$app_releaseProvider = PrivateLibGoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.privateLibGoodsListPresenterModule);
        // The factory runs at most once per component because DoubleCheck caches the first
        // presenter it returns.
        this.privateLibGoodsListPresenterProvider = DoubleCheck.provider(PrivateLibGoodsListPresenter_Factory.create(this.privateLibGoodsListPresenterMembersInjector, this.provideContractView$app_releaseProvider));
        this.privateLibGoodsListFragmentMembersInjector = PrivateLibGoodsListFragment_MembersInjector.create(this.privateLibGoodsListPresenterProvider);
    }

    @Override
    public void inject(PrivateLibGoodsListFragment privateLibGoodsListFragment) {
        this.privateLibGoodsListFragmentMembersInjector.injectMembers(privateLibGoodsListFragment);
    }
}
