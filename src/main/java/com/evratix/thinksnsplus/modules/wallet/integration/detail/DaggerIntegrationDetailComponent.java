/*
 * Builds an IntegrationDetailPresenter for a bills list. The Builder must receive an
 * IntegrationDetailModule and an AppComponent before build. inject creates the presenter around
 * the module's view, fills in its application context, runs its method injection, and gives it a
 * dynamic repository made from the app's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.internal.Preconditions;

/**
 * Gives a bills list its presenter, made from IntegrationDetailModule's view and the app component.
 */
public final class DaggerIntegrationDetailComponent implements InjectComponent<IntegrationDetailListFragment> {
    private final AppComponent appComponent;
    private final IntegrationDetailModule integrationDetailModule;

    private DaggerIntegrationDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.integrationDetailModule = builder.integrationDetailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IntegrationDetailListFragment fragment) {
        // Each inject call makes a new presenter; a null view from the module throws
        // NullPointerException with this message.
        IntegrationDetailPresenter presenter = new IntegrationDetailPresenter(
                Preconditions.checkNotNull(integrationDetailModule.provideIntegrationDetailContractView(),
                        "Cannot return null from a non-@Nullable @Provides method"));
        // The context is passed as a lambda, so appComponent.Application() is called, and checked
        // for null, only when that lambda is invoked.
        BasePresenterInjector.injectContext(presenter, () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectMethods(presenter);
        // appComponent::serviceManager is likewise read when the factory calls it, not here.
        DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter,
                BaseDynamicRepositoryFactory.create(appComponent::serviceManager));
    }

    public static final class Builder {
        private IntegrationDetailModule integrationDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerIntegrationDetailComponent build() {
            // A missing part fails here with the type's name, rather than at inject time.
            if (integrationDetailModule == null) {
                throw new IllegalStateException(IntegrationDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntegrationDetailComponent(this);
        }

        public Builder integrationDetailModule(IntegrationDetailModule integrationDetailModule) {
            // Null is refused at the setter, so build's checks catch only a setter that was never
            // called.
            this.integrationDetailModule = Preconditions.checkNotNull(integrationDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
