/*
 * Builds the component through which MySchoolListFragment is injected. The builder must receive an
 * AppComponent before build(), or build() throws. The module setter only null-checks its argument
 * and keeps nothing, so the built component holds no state.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerMySchoolListPresenterComponent implements MySchoolListPresenterComponent {
    private DaggerMySchoolListPresenterComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MySchoolListFragment fragment) {
        // The injector used here is a no-op, so this call assigns no field on the fragment.
        MembersInjectors.<MySchoolListFragment>noOp().injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming AppComponent when appComponent(...) was never
         * called; the module is not required.
         */
        public MySchoolListPresenterComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMySchoolListPresenterComponent(this);
        }

        @Deprecated
        public Builder mySchoolListPresenterModule(MySchoolListPresenterModule mySchoolListPresenterModule) {
            Preconditions.checkNotNull(mySchoolListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
