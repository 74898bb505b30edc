/*
 * Puts together the dynamic tab's presenter for PersonalCenterFragment. The view comes from
 * PersonalCenterPresenterModule and the application and ServiceManager from AppComponent. Each
 * inject call builds a new PersonalCenterPresenter with its own DynamicDataSource,
 * BaseCircleRepository and QaRepository. It then fills the presenter's context, its injected
 * methods and its dynamic repository, and only then sets the fragment's field.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;

import dagger.internal.Preconditions;

/**
 * Builds the centre's dynamic tab presenter from PersonalCenterPresenterModule's view and AppComponent's bindings.
 */
public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
    private final AppComponent appComponent;
    private final PersonalCenterPresenterModule personalCenterPresenterModule;

    private DaggerPersonalCenterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.personalCenterPresenterModule = builder.personalCenterPresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PersonalCenterFragment fragment) {
        // The module's view is checked for null here, so a module holding a null view fails with
        // NullPointerException before any presenter exists.
        PersonalCenterPresenter presenter = new PersonalCenterPresenter(
                Preconditions.checkNotNull(personalCenterPresenterModule.providePersonalCenterContractView(),
                        "Cannot return null from a non-@Nullable @Provides method"),
                new DynamicDataSource(appComponent.Application()),
                new BaseCircleRepository(appComponent.serviceManager()),
                new QaRepository(appComponent.serviceManager()));
        // The application is read through a supplier each time the context is asked for, and it is
        // checked for null at that moment.
        BasePresenterInjector.injectContext(presenter, () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method"));
        // Method injection runs after the context is in place.
        BasePresenterInjector.injectMethods(presenter);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter,
                BaseDynamicRepositoryFactory.create(appComponent::serviceManager));
        // mPersonalCenterPresenter is package-private, which is why this class shares the
        // fragment's package.
        fragment.mPersonalCenterPresenter = presenter;
    }

    public static final class Builder {
        private PersonalCenterPresenterModule personalCenterPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required; a missing one throws IllegalStateException that names the
         * missing class.
         */
        public PersonalCenterComponent build() {
            if (personalCenterPresenterModule == null) {
                throw new IllegalStateException(PersonalCenterPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalCenterComponent(this);
        }

        /**
         * A null module is rejected here with NullPointerException, not at build.
         */
        public Builder personalCenterPresenterModule(PersonalCenterPresenterModule module) {
            this.personalCenterPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
