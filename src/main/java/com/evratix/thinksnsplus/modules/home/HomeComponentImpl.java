/*
 * Builds the object graph for the home screen and injects it into HomeActivity. The Builder
 * collects a HomeModule and an AppComponent, and build refuses to continue unless both are set.
 * initialize then wires the providers in dependency order: Application and ServiceManager from
 * AppComponent feed the repositories, the repositories feed the presenter's member injection, and
 * one cached presenter feeds the activity injector. inject only runs that activity injector.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeComponentImpl implements HomeComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<LocalDataSource> dataSourceProvider;

    private MembersInjector<MessageRepository> repositoryMembersInjector;

    private Provider<MessageRepository> repositoryProvider;

    private MembersInjector<HomePresenter> presenterMembersInjector;

    private Provider<HomeContract.View> viewProvider;

    private Provider<HomePresenter> presenterProvider;

    private MembersInjector<HomeActivity> activityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private HomeComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider receives fields assigned above it; moving a line below
     * its consumer would pass a still-null field into that factory's create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Bindings taken from the AppComponent dependency
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Each get() calls back into AppComponent on every lookup, so a null from the app
                // graph fails here with a NullPointerException rather than later in a consumer.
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

        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        // LocalDataSource gets no member injection, only the Application in its constructor.
        this.dataSourceProvider =
                LocalDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.repositoryMembersInjector = MessageRepository_MembersInjector.create(dataSourceProvider);

        // The factory constructs MessageRepository with ServiceManager and then injects its
        // LocalDataSource field. Because it is unscoped, each lookup builds a fresh repository.
        this.repositoryProvider = MessageRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);

        this.presenterMembersInjector =
                HomePresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, repositoryProvider);

        this.viewProvider =
                HomeModule_ProvideViewFactory.create(builder.daggerModule);

        // DoubleCheck keeps the first HomePresenter it creates, so every get() within this
        // component returns that same instance. It is built with the module's view and then
        // receives Application and both repositories by member injection.
        this.presenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(
                        presenterMembersInjector, viewProvider));

        this.activityMembersInjector =
                HomeActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HomeModule daggerModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing part throws IllegalStateException naming the class, before any provider is
         * wired.
         */
        public HomeComponent build() {
            if (daggerModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeComponentImpl(this);
        }

        public Builder module(HomeModule module) {
            // A null module throws here, so build sees either a real module or nothing at all.
            this.daggerModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
