/*
 * Builds the component that the exam-question fragments call from onCreate. builder() returns a
 * Builder, appComponent must be set before build(), and inject then applies Dagger's no-op members
 * injector, so the view passed in is left unchanged.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerExamDetailContentPresenterComponent implements ExamDetailContentPresenterComponent {
  private DaggerExamDetailContentPresenterComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExamDetailContentContract.View view) {
    MembersInjectors.<ExamDetailContentContract.View>noOp().injectMembers(view);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder examDetailContentPresenterModule(ExamDetailContentPresenterModule examDetailContentPresenterModule) {
      // The module is only null-checked; it is neither stored nor used by build().
      Preconditions.checkNotNull(examDetailContentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExamDetailContentPresenterComponent build() {
      // appComponent is the only required setting; a null argument is already rejected inside
      // appComponent() itself.
      if (appComponent == null) { throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); }
      return new DaggerExamDetailContentPresenterComponent(this);
    }
  }
}
