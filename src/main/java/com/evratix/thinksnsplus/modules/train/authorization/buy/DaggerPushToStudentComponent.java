/*
 * Builds the object graph for the push-to-student screen. The Builder needs both a
 * PushToStudentModule and an AppComponent, and build() checks both before handing the Builder to
 * the private constructor. That constructor wires the providers in initialize: Application and
 * ServiceManager come from the AppComponent, the repository is built over the ServiceManager
 * provider, and the presenter is built from the module's view plus a members injector that fills
 * its context and repository. inject(fragment) is the only entry point, and it writes the
 * presenter into the fragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPushToStudentComponent implements PushToStudentComponent {
    /**
     * initialize fills these fields once and nothing reassigns them; each later provider is built
     * from earlier ones, so the order of steps in initialize follows the dependency order.
     */
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private javax.inject.Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private MembersInjector<PushToStudentPresenter> pushToStudentPresenterMembersInjector;
    private Provider<PushToStudentContract.View> providePushToStudentContractViewProvider;
    private javax.inject.Provider<PushToStudentPresenter> pushToStudentPresenterProvider;
    private MembersInjector<PushToStudentFragment> pushToStudentFragmentMembersInjector;

    private DaggerPushToStudentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The AppComponent is read from the builder once, when this provider is made; each get()
        // asks it again and throws NullPointerException with this message if it returns null.
        this.ApplicationProvider = new Factory<Application>() {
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

        // Unlike the presenter provider, this repository provider is not wrapped in DoubleCheck
        // here.
        this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        this.pushToStudentPresenterMembersInjector =
                PushToStudentPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);

        this.providePushToStudentContractViewProvider =
                PushToStudentModule_ProvidePushToStudentContractViewFactory.create(builder.pushToStudentModule);

        // DoubleCheck keeps the first presenter it builds, so every later get() on this component
        // returns that same instance; this matches the presenter's @FragmentScoped.
        this.pushToStudentPresenterProvider = DoubleCheck.provider(PushToStudentPresenter_Factory.create(pushToStudentPresenterMembersInjector,
                providePushToStudentContractViewProvider));

        // This must run after pushToStudentPresenterProvider is assigned, because create()
        // captures that reference; if the two steps were swapped, it would capture null.
        this.pushToStudentFragmentMembersInjector =
                PushToStudentFragment_MembersInjector.create(pushToStudentPresenterProvider);
    }

    @Override
    public void inject(PushToStudentFragment pushToStudentFragment) {
        // Writes the cached presenter into the fragment's @Inject field.
        pushToStudentFragmentMembersInjector.injectMembers(pushToStudentFragment);
    }

    public static final class Builder {
        private PushToStudentModule pushToStudentModule;
        private AppComponent appComponent;

        private Builder() { }

        /**
         * Both setters must be called before build(); if either value is missing, build() throws
         * IllegalStateException naming the missing type.
         */
        public PushToStudentComponent build() {
            if (pushToStudentModule == null) {
                throw new IllegalStateException(PushToStudentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPushToStudentComponent(this);
        }

        public Builder pushToStudentModule(PushToStudentModule pushToStudentModule) {
            // A null argument is rejected here, so build() only has to check for a value that was
            // never set.
            this.pushToStudentModule = Preconditions.checkNotNull(pushToStudentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
