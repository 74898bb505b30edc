/*
 * Builds an IntegrationRechargePresenter for the recharge screen. The Builder must receive an
 * IntegrationRechargeModule and an AppComponent before build. inject creates the presenter around
 * the module's view, fills in its application context, runs its method injection, and gives it a
 * dynamic repository made from the app's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.internal.Preconditions;

/**
 * Gives the recharge screen its presenter, made from IntegrationRechargeModule's view and the app component.
 */
public final class DaggerIntegrationRechargeComponent implements InjectComponent<IntegrationRechargeFragment> {
    private final AppComponent appComponent;
    private final IntegrationRechargeModule integrationRechargeModule;

    private DaggerIntegrationRechargeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.integrationRechargeModule = builder.integrationRechargeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IntegrationRechargeFragment fragment) {
        // Each inject call makes a new presenter; a null view from the module throws
        // NullPointerException with this message.
        IntegrationRechargePresenter presenter = new IntegrationRechargePresenter(
                Preconditions.checkNotNull(integrationRechargeModule.provideIntegrationRechargeContractView(),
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
        private IntegrationRechargeModule integrationRechargeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerIntegrationRechargeComponent build() {
            // A missing part fails here with the type's name, rather than at inject time.
            if (integrationRechargeModule == null) {
                throw new IllegalStateException(IntegrationRechargeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntegrationRechargeComponent(this);
        }

        public Builder integrationRechargeModule(IntegrationRechargeModule integrationRechargeModule) {
            // Null is refused at the setter, so build's checks catch only a setter that was never
            // called.
            this.integrationRechargeModule = Preconditions.checkNotNull(integrationRechargeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
