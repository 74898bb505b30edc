/*
 * Wires the dependency graph for the agent list from the app-wide component and a module that
 * supplies the view. Builder must receive both before build(). initialize then creates providers
 * in dependency order, from the Application and service manager, through the repositories and
 * DAOs, to the presenter and the fragment injector. inject runs that chain to set the fragment's
 * presenter, and because the presenter provider is wrapped in DoubleCheck, every inject through
 * one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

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
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorizedAgentListPresenterComponent implements AuthorizedAgentListPresenterComponent {
    /**
     * Reads Application() from the app component on each get(), and the DAO providers below are
     * built on it.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

    private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoImplProvider;

    private MembersInjector<AuthorizedAgentListPresenter> authorizedAgentListPresenterMembersInjector;

    private Provider<AuthorizedAgentListContract.View> provideContractView$app_releaseProvider;

    private Provider<AuthorizedAgentListPresenter> authorizedAgentListPresenterProvider;

    private MembersInjector<AuthorizedAgentListFragment> authorizedAgentListFragmentMembersInjector;

    /**
     * Reached only from Builder.build, after its null checks.
     */
    private DaggerAuthorizedAgentListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned after the providers it takes, because the arguments are plain
     * field reads, so moving a line above its inputs would pass null into that factory.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final com.evratix.thinksnsplus.base.AppComponent appComponent =
                            builder.appComponent;

                    @Override
                    public Application get() {
                        // Throws NullPointerException if the app component returns no Application.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Both repositories below are created from this service manager provider.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final com.evratix.thinksnsplus.base.AppComponent appComponent =
                            builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        this.shopRepositoryProvider = ShopRepositoryFactory.create(serviceManagerProvider);

        // Both DAOs depend only on the Application, and MembersInjectors.noOp() means no field
        // injection runs on them.
        this.searchHistoryBeanGreenDaoImplProvider =
                SearchHistoryBeanGreenDaoImplFactory.create(
                        MembersInjectors.noOp(), ApplicationProvider);

        this.goodsCategoriesBeanGreenDaoImplProvider =
                GoodsCategoriesBeanGreenDaoImpl.create(
                        MembersInjectors.noOp(), ApplicationProvider);

        // Argument order must match AuthorizedAgentListPresenter_MembersInjector.create:
        // Application, dynamic repository, shop repository, search-history DAO, then categories
        // DAO.
        this.authorizedAgentListPresenterMembersInjector =
                AuthorizedAgentListPresenter_MembersInjector.create(
                        ApplicationProvider,
                        baseDynamicRepositoryProvider,
                        shopRepositoryProvider,
                        searchHistoryBeanGreenDaoImplProvider,
                        goodsCategoriesBeanGreenDaoImplProvider);

        // Uses the module passed to the builder, and the view is requested only when a presenter
        // is created.
        this.provideContractView$app_releaseProvider =
                AuthorizedAgentListPresenterModule_ProvideContractView$app_releaseFactory.create(
                        builder.authorizedAgentListPresenterModule);

        // DoubleCheck keeps the first presenter it creates, so this component never builds a
        // second one, and the view and members injector run only for that first one.
        this.authorizedAgentListPresenterProvider =
                DoubleCheck.provider(
                        AuthorizedAgentListPresenter_Factory.create(
                                authorizedAgentListPresenterMembersInjector,
                                provideContractView$app_releaseProvider));

        // The fragment injector gets the cached provider rather than the bare factory, so the
        // fragment holds the same presenter as the rest of the graph.
        this.authorizedAgentListFragmentMembersInjector =
                AuthorizedAgentListFragment_MembersInjector.create(authorizedAgentListPresenterProvider);
    }

    @Override
    public void inject(AuthorizedAgentListFragment fragmentForMsgList) {
        authorizedAgentListFragmentMembersInjector.injectMembers(fragmentForMsgList);
    }

    public static final class Builder {
        private AuthorizedAgentListPresenterModule authorizedAgentListPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public AuthorizedAgentListPresenterComponent build() {
            // Each missing part fails with IllegalStateException naming its class, so initialize
            // never reads a null module or app component.
            if (authorizedAgentListPresenterModule == null) {
                throw new IllegalStateException(
                        AuthorizedAgentListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthorizedAgentListPresenterComponent(this);
        }

        public Builder authorizedAgentListPresenterModule(
                AuthorizedAgentListPresenterModule authorizedAgentListPresenterModule) {
            // checkNotNull rejects a null argument at once with NullPointerException.
            this.authorizedAgentListPresenterModule = Preconditions.checkNotNull(authorizedAgentListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
