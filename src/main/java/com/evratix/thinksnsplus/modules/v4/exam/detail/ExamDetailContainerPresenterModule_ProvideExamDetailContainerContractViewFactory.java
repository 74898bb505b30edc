/*
 * Supplies the contract view by calling the module's provides method. get checks the result for
 * null, while the static proxy calls the module method directly without that check.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamDetailContainerPresenterModule_ProvideExamDetailContainerContractViewFactory implements Factory<ExamDetailContainerContract.View> {
  private final ExamDetailContainerPresenterModule module;

  public ExamDetailContainerPresenterModule_ProvideExamDetailContainerContractViewFactory(
      ExamDetailContainerPresenterModule module) {  
    this.module = module;
  }

  @Override
  public ExamDetailContainerContract.View get() {  
    // A null from the module throws NullPointerException with this message, so a module built with
    // a null view fails at injection time instead of later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideExamDetailContainerContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamDetailContainerContract.View> create(ExamDetailContainerPresenterModule module) {  
    return new ExamDetailContainerPresenterModule_ProvideExamDetailContainerContractViewFactory(module);
  }

  public static ExamDetailContainerContract.View proxyProvideExamDetailContainerContractView(ExamDetailContainerPresenterModule instance) {
    return instance.provideExamDetailContainerContractView();
  }
}
