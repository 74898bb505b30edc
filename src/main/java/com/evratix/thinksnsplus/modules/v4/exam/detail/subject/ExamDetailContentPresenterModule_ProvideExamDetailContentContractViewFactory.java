/*
 * Adapts ExamDetailContentPresenterModule's view method into a Factory, so the view can be
 * supplied on demand to whatever builds the presenter.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamDetailContentPresenterModule_ProvideExamDetailContentContractViewFactory implements Factory<ExamDetailContentContract.View> {
  private final ExamDetailContentPresenterModule module;

  public ExamDetailContentPresenterModule_ProvideExamDetailContentContractViewFactory(ExamDetailContentPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExamDetailContentContract.View get() {  
    // Each get() calls the module again. If the module returns null, this throws
    // NullPointerException with this message, so a module built with a null view fails here rather
    // than inside the presenter.
    return Preconditions.checkNotNull(module.provideExamDetailContentContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamDetailContentContract.View> create(ExamDetailContentPresenterModule module) {  
    return new ExamDetailContentPresenterModule_ProvideExamDetailContentContractViewFactory(module);
  }

  /** Proxies {@link ExamDetailContentPresenterModule#provideExamDetailContentContractView()}. */
  public static ExamDetailContentContract.View proxyProvideExamDetailContentContractView(ExamDetailContentPresenterModule instance) {  
    // Unlike get(), this path returns the module's value without any null check.
    return instance.provideExamDetailContentContractView();
  }
}
