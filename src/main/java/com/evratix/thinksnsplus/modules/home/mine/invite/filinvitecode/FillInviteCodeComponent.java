/*
 * Builds and injects the invite-code screen's presenter by hand, without a Dagger-generated
 * component. The Builder needs both a presenter module and the app component. inject then creates
 * a FillInviteCodePresenter around the module's view and hands it the Application taken from the
 * app component. Next it runs the presenter's method injection and gives it a dynamic repository
 * built from the app component's service manager. Last, it stores the presenter in the activity's
 * base presenter field.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.base.BaseActivityMembersInjector;
import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.internal.Preconditions;

/**
 * Wires FillInviteCodeActivity's presenter from FillInviteCodePresenterModule's view plus the
 * app-wide bindings in AppComponent.
 */
public final class FillInviteCodeComponent implements InjectComponent {
    private final AppComponent appComponent;
    private final FillInviteCodePresenterModule module;

    private FillInviteCodeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.fillInviteCodePresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(Object arg0) {
        FillInviteCodePresenter presenter = new FillInviteCodePresenter(module.provideContractView());
        // The Application is handed over as a supplier. If the app component returns null,
        // checkNotNull throws with this message at the point the supplier is read, not here.
        BasePresenterInjector.injectContext(presenter, () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectMethods(presenter);
        // The method reference defers the service-manager lookup until the factory asks for it.
        DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter,
                BaseDynamicRepositoryFactory.create(appComponent::serviceManager));
        BaseActivityMembersInjector.injectPresenter((FillInviteCodeActivity) arg0, () -> presenter);
    }

    public static final class Builder {
        private FillInviteCodePresenterModule fillInviteCodePresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts must be set before build. A missing part gives IllegalStateException naming
         * its class, and the module is checked first.
         */
        public FillInviteCodeComponent build() {
            if (fillInviteCodePresenterModule == null) {
                throw new IllegalStateException(
                        FillInviteCodePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FillInviteCodeComponent(this);
        }

        /**
         * Null is refused here at once, so build's null checks only catch a setter that was never
         * called.
         */
        public Builder fillInviteCodePresenterModule(FillInviteCodePresenterModule module) {
            this.fillInviteCodePresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null is refused here too, with NullPointerException from checkNotNull.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
