/*
 * Builds the object graph for the authorized organ list screen. A Builder collects an AppComponent
 * and an AuthorizedOrganListPresenterModule, and the private constructor wires every provider
 * once, in initialize. Application and ServiceManager are read from the AppComponent. The two
 * repositories and the two local DAOs are built from them. The presenter factory gets the members
 * injector for its injected fields and the module's view for its constructor. Calling inject()
 * sets the fragment's presenter field from a provider that keeps one presenter per component
 * instance. The class sits in the goodslist package but serves the fragment and presenter of the
 * authorizedorganlist package.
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
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListContract;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListPresenter;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListPresenter_Factory;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned in initialize during construction and never reassigned, so the
 * component is fully wired once build() returns.
 */
public final class DaggerAuthorizedOrganListPresenterComponent implements AuthorizedOrganListPresenterComponent {
    /**
     * Reads the Application from the AppComponent on each get(), not once at build time.
     */
    private Provider<Application> ApplicationProvider;
    private MembersInjector<AuthorizedOrganListFragment> authorizedOrganListFragmentMembersInjector;
    private MembersInjector<AuthorizedOrganListPresenter> authorizedOrganListPresenterMembersInjector;
    /**
     * Wrapped in DoubleCheck, so every get() on one component returns the same presenter. A second
     * component builds its own presenter.
     */
    private Provider<AuthorizedOrganListPresenter> authorizedOrganListPresenterProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoImplProvider;
    private Provider<AuthorizedOrganListContract.View> provideContractView$app_releaseProvider;
    private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<ShopRepository> shopRepositoryProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private AuthorizedOrganListPresenterModule authorizedOrganListPresenterModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent. When both are missing, the exception
         * names only the module.
         */
        public AuthorizedOrganListPresenterComponent build() {
            if (this.authorizedOrganListPresenterModule == null) {
                throw new IllegalStateException(AuthorizedOrganListPresenterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerAuthorizedOrganListPresenterComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder authorizedOrganListPresenterModule(AuthorizedOrganListPresenterModule authorizedOrganListPresenterModule) {
            // A null argument throws NullPointerException right away, so build() sees null only
            // when this setter was never called.
            this.authorizedOrganListPresenterModule = Preconditions.checkNotNull(authorizedOrganListPresenterModule);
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

    private DaggerAuthorizedOrganListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each provider is created after every provider it is handed. The chain ends
     * with the fragment injector, which needs the presenter provider.
     */
    private void initialize(final Builder builder) {
        // The anonymous factory copies builder.appComponent into its own field when it is created,
        // so it does not depend on the builder afterwards.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repositories share the ServiceManager provider, which asks the AppComponent each
        // time a repository is built.
        this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(this.serviceManagerProvider);
        this.shopRepositoryProvider = ShopRepositoryFactory.create(this.serviceManagerProvider);
        // Both DAO providers use no-op members injection and are built from the Application
        // provider alone.
        this.searchHistoryBeanGreenDaoImplProvider = SearchHistoryBeanGreenDaoImplFactory.create(MembersInjectors.noOp(), this.ApplicationProvider);
        this.goodsCategoriesBeanGreenDaoImplProvider = GoodsCategoriesBeanGreenDaoImpl.create(MembersInjectors.noOp(), this.ApplicationProvider);
        this.authorizedOrganListPresenterMembersInjector = AuthorizedOrganListPresenter_MembersInjector.create(this.ApplicationProvider, this.baseDynamicRepositoryProvider, this.shopRepositoryProvider, this.searchHistoryBeanGreenDaoImplProvider, this.goodsCategoriesBeanGreenDaoImplProvider);
        // The view comes from the module given to the Builder. A null view fails only when the
        // presenter is first created.
        this.provideContractView$app_releaseProvider = AuthorizedOrganListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.authorizedOrganListPresenterModule);
        // DoubleCheck memoizes the factory, so the members injector and the view provider run
        // once, on the first get().
        this.authorizedOrganListPresenterProvider = DoubleCheck.provider(AuthorizedOrganListPresenter_Factory.create(this.authorizedOrganListPresenterMembersInjector, this.provideContractView$app_releaseProvider));
        this.authorizedOrganListFragmentMembersInjector = AuthorizedOrganListFragment_MembersInjector.create(this.authorizedOrganListPresenterProvider);
    }

    @Override
    public void inject(AuthorizedOrganListFragment authorizedOrganListFragment) {
        this.authorizedOrganListFragmentMembersInjector.injectMembers(authorizedOrganListFragment);
    }
}
