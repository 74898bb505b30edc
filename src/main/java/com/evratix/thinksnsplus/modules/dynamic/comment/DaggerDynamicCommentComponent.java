/*
 * Implements DynamicCommentComponent by wiring the comment presenter by hand. The Builder collects
 * the presenter module and the AppComponent, and both must be set. Each inject call builds a new
 * DynamicCommentPresenter on the view the module holds. It then fills in the presenter's context,
 * its injected methods and its dynamic repository, taking the application and the service manager
 * from the AppComponent.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryFactory;

import dagger.internal.Preconditions;

/**
 * Builds the comment sheet's presenter from DynamicCommentPresenterModule's view and AppComponent's bindings.
 */
public final class DaggerDynamicCommentComponent implements DynamicCommentComponent {
    private final AppComponent appComponent;
    private final DynamicCommentPresenterModule dynamicCommentPresenterModule;

    private DaggerDynamicCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.dynamicCommentPresenterModule = builder.dynamicCommentPresenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicCommentFragment fragment) {
        // The presenter's view comes from the module; a null view fails here with a
        // NullPointerException carrying this message, instead of surfacing later inside the
        // presenter.
        DynamicCommentPresenter presenter = new DynamicCommentPresenter(Preconditions.checkNotNull(
                dynamicCommentPresenterModule.provideDynamicCommentContractView(),
                "Cannot return null from a non-@Nullable @Provides method"));
        // The context is passed as a lambda, so appComponent.Application() runs only when the
        // lambda is invoked, not at this line.
        BasePresenterInjector.injectContext(presenter, () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectMethods(presenter);
        // The factory receives the serviceManager method reference, so the AppComponent is asked
        // for the service manager through the factory rather than here.
        DynamicRepositoryInjector.injectMBaseDynamicRepository(presenter,
                BaseDynamicRepositoryFactory.create(appComponent::serviceManager));
    }

    public static final class Builder {
        private DynamicCommentPresenterModule dynamicCommentPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters reject null and build rejects an unset input with an IllegalStateException
         * naming its class, so both fields of a built component are non-null.
         */
        public DynamicCommentComponent build() {
            if (dynamicCommentPresenterModule == null) {
                throw new IllegalStateException(DynamicCommentPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicCommentComponent(this);
        }

        public Builder dynamicCommentPresenterModule(DynamicCommentPresenterModule module) {
            this.dynamicCommentPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
