/*
 * Builds the object graph for the exam container screen. Two small factories read the Application
 * and the ServiceManager from the parent AppComponent. Those feed the repository factory, the DAO
 * factory and the presenter's members injector, and the presenter factory combines that injector
 * with the view from the module. The presenter provider is wrapped in DoubleCheck, so one
 * component instance hands out a single presenter, which the fragment injector then assigns. The
 * component can only be built through Builder, which requires both the module and the AppComponent
 * to be set before initialize runs.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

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

public final class DaggerExamContainerPresenterComponent implements ExamContainerPresenterComponent {
    private Provider<ExamContainerContract.View> provideExamContainerContractViewProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoImplProvider;

    private Provider<Application> ApplicationProvider;

    private MembersInjector<ExamContainerPresenter> examContainerPresenterMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ExamContainerPresenter> examContainerPresenterProvider;

    private MembersInjector<ExamContainerFragment> examContainerFragmentMembersInjector;

    private DaggerExamContainerPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before any provider that takes it as an argument. The factories
     * capture these references when they are created, so a field still null at that point would
     * only fail later, on get().
     */
    private void initialize(final Builder builder) {

        // The anonymous factory reads the AppComponent once into its own field. Every get() asks
        // the AppComponent again, so nothing is cached at this level.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null from the parent component becomes a NullPointerException with
                        // this message, instead of reaching the presenter.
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

        // This provider is not wrapped in DoubleCheck, so this component does not hold on to a
        // single repository.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepositoryFactory.create(serviceManagerProvider);

        // The no-op injector means the DAO receives nothing beyond its constructor argument, the
        // Application.
        this.flushMessageBeanGreenDaoImplProvider =
                FlushMessageBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), ApplicationProvider);

        this.examContainerPresenterMembersInjector =
                ExamContainerPresenter_MembersInjector.create(
                        ApplicationProvider,
                        baseDynamicRepositoryProvider,
                        flushMessageBeanGreenDaoImplProvider);

        this.provideExamContainerContractViewProvider =
                ExamContainerPresenterModule_ProvideExamContainerContractViewFactory.create(
                        builder.examContainerPresenterModule);

        // DoubleCheck keeps the first presenter built. Every later request through this component,
        // including repeated inject calls, gets that same presenter, bound to the same view.
        this.examContainerPresenterProvider =
                DoubleCheck.provider(
                        ExamContainerPresenter_Factory.create(
                                examContainerPresenterMembersInjector,
                                provideExamContainerContractViewProvider));

        this.examContainerFragmentMembersInjector =
                ExamContainerFragment_MembersInjector.create(examContainerPresenterProvider);
    }

    @Override
    public void inject(ExamContainerFragment fragment) {
        examContainerFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ExamContainerPresenterModule examContainerPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so a missing dependency fails here with the type's
         * name rather than as a NullPointerException inside a provider.
         */
        public ExamContainerPresenterComponent build() {
            if (examContainerPresenterModule == null) {
                throw new IllegalStateException(
                        ExamContainerPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExamContainerPresenterComponent(this);
        }

        public Builder examContainerPresenterModule(
                ExamContainerPresenterModule examContainerPresenterModule) {
            // The setters reject null at once, so build() only sees null when a setter was never
            // called.
            this.examContainerPresenterModule = Preconditions.checkNotNull(examContainerPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
