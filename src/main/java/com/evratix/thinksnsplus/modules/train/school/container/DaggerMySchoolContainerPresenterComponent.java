/*
 * Builds the object graph for the school container screen. The Builder collects an AppComponent
 * and the module holding the fragment's view, build checks that both are set, and initialize wires
 * the providers once. Application and ServiceManager come from the AppComponent and feed the
 * repository and DAO factories, which in turn feed the presenter's members injector. The presenter
 * factory combines that injector with the view from the module, and a caching wrapper makes it
 * yield one presenter per component, which inject then hands to the fragment.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMySchoolContainerPresenterComponent implements MySchoolContainerPresenterComponent {
    private Provider<Application> ApplicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;
    private MembersInjector<MySchoolContainerPresenter> mySchoolContainerPresenterMembersInjector;
    private Provider<MySchoolContainerContract.View> provideMySchoolContainerContractViewProvider;
    private Provider<MySchoolContainerPresenter> mySchoolContainerPresenterProvider;
    private MembersInjector<MySchoolContainerFragment> mySchoolContainerFragmentMembersInjector;

    private DaggerMySchoolContainerPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Captures appComponent from the builder once, when initialize runs, and asks it on every
        // get; a null from Application() throws NullPointerException with this message instead of
        // passing null on.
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

        // Providers are created in dependency order: each create call needs the providers it
        // receives to be assigned already, or it would capture null.
        this.baseDynamicRepositoryProvider = BaseDynamicRepositoryFactory.create(serviceManagerProvider);
        // With the noOp injector the DAO implementation gets no member injection after
        // construction; the Application provider is its only input.
        this.flushMessageBeanGreenDaoImplProvider = FlushMessageBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), ApplicationProvider);
        this.mySchoolContainerPresenterMembersInjector = MySchoolContainerPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, flushMessageBeanGreenDaoImplProvider);
        this.provideMySchoolContainerContractViewProvider = MySchoolContainerPresenterModule_ProvideMySchoolContainerContractViewFactory.create(builder.mySchoolContainerPresenterModule);
        // DoubleCheck caches the first presenter built, so later gets, including repeated inject
        // calls on this component, return that same instance.
        this.mySchoolContainerPresenterProvider = DoubleCheck.provider(MySchoolContainerPresenter_Factory.create(mySchoolContainerPresenterMembersInjector, provideMySchoolContainerContractViewProvider));
        this.mySchoolContainerFragmentMembersInjector = MySchoolContainerFragment_MembersInjector.create(mySchoolContainerPresenterProvider);
    }

    /**
     * Sets the fragment's presenter field through the injector built in initialize; calling it
     * again on the same component reuses the cached presenter.
     */
    @Override
    public void inject(MySchoolContainerFragment fragment) {
        mySchoolContainerFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MySchoolContainerPresenterModule mySchoolContainerPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required; if either is unset, the build fails here with
         * IllegalStateException rather than later during injection.
         */
        public MySchoolContainerPresenterComponent build() {
            if (mySchoolContainerPresenterModule == null) {
                throw new IllegalStateException(MySchoolContainerPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMySchoolContainerPresenterComponent(this);
        }

        public Builder mySchoolContainerPresenterModule(MySchoolContainerPresenterModule mySchoolContainerPresenterModule) {
            // A null argument is rejected at once with NullPointerException.
            this.mySchoolContainerPresenterModule = Preconditions.checkNotNull(mySchoolContainerPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
