/*
 * Wires the dynamic-list screen: the builder collects a DynamicModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands a DynamicFragment its
 * presenter. Application and ServiceManager come from the AppComponent and the view from the
 * DynamicModule. These feed the repositories, the data source and the presenter injector, and
 * finally the presenter provider. initialize runs once, from the constructor, and every provider
 * field is null until it has run.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;
import com.evratix.thinksnsplus.data.source.repository.QaRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicComponentImpl implements DynamicComponent {
    private Provider<Application> application;
    private Provider<BaseDynamicRepository> dynamicRepository;
    private MembersInjector<DynamicPresenter> presenterInjector;
    private Provider<DynamicPresenter> presenter;
    private Provider<DynamicContract.View> view;
    private MembersInjector<DynamicFragment> fragmentInjector;
    private Provider<DynamicDataSource> dynamicDataSource;
    private Provider<ServiceManager> serviceManager;
    private Provider<BaseCircleRepository> sourceRepository;
    private Provider<QaRepository> qaRepository;

    /**
     * Reachable only through DynamicComponentBuilder.build, which has already checked that both
     * required parts are set.
     */
    private DynamicComponentImpl(DynamicComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DynamicComponentBuilder builder() {
        return new DynamicComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DynamicComponentBuilder builder) {
        // Asks the AppComponent for the Application on every get instead of caching it, and turns
        // a null result into an exception so a missing binding fails where it is used.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                Application provided = appComponent.Application();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        this.serviceManager = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                ServiceManager provided = appComponent.serviceManager();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Order matters here: each create call receives the field's current value, so application
        // and serviceManager must already be assigned above; moving these lines earlier would hand
        // null providers to the factories.
        this.dynamicRepository = BaseDynamicRepositoryFactory.create(serviceManager);
        this.presenterInjector = DynamicPresenterMembersInjector.create((Provider<Application>) application, (Provider<BaseDynamicRepository>) dynamicRepository);


        this.view = DynamicModuleViewFactory.create(builder.dynamicModule);
        // MembersInjectors.noOp means the data source and the circle repository get no member
        // injection after they are constructed.
        this.dynamicDataSource = DynamicDataSourceFactory.create(MembersInjectors.noOp(), (Provider<Application>) application);
        this.sourceRepository = BaseCircleRepositoryFactory.create(MembersInjectors.noOp(), (Provider<ServiceManager>) serviceManager);
        this.qaRepository = QaRepositoryFactory.create(serviceManager);
        // DoubleCheck makes this provider return one presenter for the life of the component, so
        // repeated fragment injections share it; the view, data source and repositories behind it
        // are resolved when that single instance is first built.
        this.presenter = DoubleCheck.provider(DynamicPresenterFactory.create(presenterInjector, (Provider<DynamicContract.View>) view, dynamicDataSource, sourceRepository,qaRepository));
        this.fragmentInjector = DynamicFragmentMembersInjector.create((Provider<DynamicPresenter>) presenter);
    }

    /**
     * Delegates to the fragment injector, which sets the fragment's presenter field; injecting a
     * second fragment reuses the cached presenter.
     */
    @Override
    public void inject(DynamicFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class DynamicComponentBuilder {
        private DynamicModule dynamicModule;
        private AppComponent appComponent;

        private DynamicComponentBuilder() {
        }

        /**
         * Fails fast with an IllegalStateException naming the missing type; for example, calling
         * build after only setAppComponent reports DynamicModule as unset.
         */
        public DynamicComponent build() {
            if (dynamicModule == null) {
                throw new IllegalStateException(DynamicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DynamicComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is deprecated.
         * @see ShareModule
         */
        @Deprecated
        public DynamicComponentBuilder setShareModule(ShareModule shareModule) {
            // Rejects null but stores nothing, so the share module has no effect on what the
            // component provides.
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public DynamicComponentBuilder setDynamicModule(DynamicModule dynamicModule) {
            // checkNotNull throws at set time, so a null module is reported here rather than in
            // build.
            this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
            return this;
        }

        public DynamicComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
