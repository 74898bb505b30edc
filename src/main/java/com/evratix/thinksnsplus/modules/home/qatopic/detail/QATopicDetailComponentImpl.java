/*
 * Builds the dependency graph for the topic detail screen by hand. Builder requires both an app
 * component and a module before build succeeds. initialize then wires providers in dependency
 * order: first the app-level Application and ServiceManager, then the repositories made from them,
 * the presenter's members injector, the view from the module, a single-instance presenter provider
 * and finally the activity injector. inject(activity) runs that last injector.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailCacheRepository;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailCacheRepository_Factory;
import com.evratix.thinksnsplus.data.source.local.QATopicCacheRepository;
import com.evratix.thinksnsplus.data.source.local.QATopicCacheRepository_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QATopicDetailComponentImpl implements QATopicDetailConaterComponent {
    /**
     * Each of these providers is set once in initialize and read only by providers created after
     * it, so the order of assignment there matters.
     */
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<QATopicCacheRepository> cacheRepositoryProvider;

    private Provider<DynamicDetailCacheRepository> dynamicDetailRepositoryProvider;

    private MembersInjector<QATopicDetailContainerPresenter> presenterMembersInjector;

    private Provider<QATopicDetailContanerContract.View> viewProvider;

    private Provider<QATopicDetailContainerPresenter> presenterProvider;

    private MembersInjector<QATopicDetailActivity> activityMembersInjector;

    private QATopicDetailComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This provider asks the app component on every get() and throws NullPointerException with
        // a message if it returns null. The ServiceManager provider below does the same.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The dynamic repository depends on serviceManagerProvider, so it must be created after
        // that field is set.
        this.baseDynamicRepositoryProvider =
            BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        // Both cache repositories take a no-op members injector and the application provider, so
        // they get only constructor dependencies.
        this.cacheRepositoryProvider = QATopicCacheRepository_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.dynamicDetailRepositoryProvider = DynamicDetailCacheRepository_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // The presenter's injector takes four providers that must all exist already: application,
        // dynamic repository and the two cache repositories.
        this.presenterMembersInjector =
                QATopicDetailContainerPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        cacheRepositoryProvider,
                        dynamicDetailRepositoryProvider);
        this.viewProvider =
                QATopicDetailModule_ProvideViewFactory.create(builder.module);
        // DoubleCheck keeps the first presenter created and returns that same instance on every
        // later get(), so one presenter is shared for the component's lifetime.
        this.presenterProvider =
                DoubleCheck.provider(QATopicDetailContainerPresenter_Factory.create(presenterMembersInjector, viewProvider));
        this.activityMembersInjector =
                QATopicDetailActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(QATopicDetailActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private QATopicDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing class, and checks the module
         * before the app component.
         */
        public QATopicDetailConaterComponent build() {
            if (module == null) {
                throw new IllegalStateException(QATopicDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new QATopicDetailComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull rejects a null module as soon as it is set, not later at
         * build time.
         */
        public Builder module(QATopicDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
