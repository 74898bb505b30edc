/*
 * Builds the object graph for the search-history screen. A Builder collects the module and the
 * app-level component, `initialize` wires providers from them, and `inject` hands a fragment its
 * presenter. `Application` and `ServiceManager` are pulled from `AppComponent` on every request
 * and feed the dynamic repository and the presenter's member injector, while the module supplies
 * the view. The chain ends in one members injector for the fragment, so `initialize` must finish
 * before `inject` is called, which the private constructor ensures.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImplFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryComponentImpl implements SearchHistoryComponent {

    private Provider<Application> application;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private dagger.MembersInjector<SearchHistoryPresenter> presenterMembersInjector;
    private Provider<SearchHistoryContract.View> viewProvider;
    private Provider<SearchHistoryBeanGreenDaoImpl> repositoryProvider;
    private Provider<SearchHistoryPresenter> presenterProvider;
    private dagger.MembersInjector<SearchHistoryFragment> fragmentMembersInjector;

    @Override
    public void inject(SearchHistoryFragment instance) {
        injectFragment(instance);
    }

    private SearchHistoryComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each `get()` asks the app component again rather than caching, and a null result throws
        // `NullPointerException` with the given message instead of being passed on.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {

                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {

                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Providers are created in dependency order because each `create` call captures the field
        // values at that moment, so moving a line above its inputs would pass null providers
        // downstream.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        this.presenterMembersInjector =
                SearchHistoryPresenterMembersInjector.create(
                        application, baseDynamicRepositoryProvider);

        this.viewProvider = SearchHistoryModuleViewFactory.create(builder.module);

        // The DAO gets a no-op members injector, so only the application provider is used to build
        // it.
        this.repositoryProvider =
                SearchHistoryBeanGreenDaoImplFactory.create(
                        MembersInjectors.noOp(), application);

        this.presenterProvider =
                SearchHistoryPresenterFactory.create(
                        presenterMembersInjector, viewProvider, repositoryProvider);

        // Because `presenterProvider` builds a fresh presenter on each `get()`, every injected
        // fragment receives its own presenter.
        this.fragmentMembersInjector = SearchHistoryFragmentMembersInjector.create(presenterProvider);
    }

    public void injectFragment(SearchHistoryFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SearchHistoryModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required, and the module is checked first, so when both are missing the
         * error names `SearchHistoryModule`.
         */
        public SearchHistoryComponent build() {
            if (module == null) {
                throw new IllegalStateException(SearchHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchHistoryComponentImpl(this);
        }

        /**
         * Null is rejected at once with `NullPointerException`, so `build()` only sees fields that
         * were never set, not explicit nulls.
         */
        public Builder module(SearchHistoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
