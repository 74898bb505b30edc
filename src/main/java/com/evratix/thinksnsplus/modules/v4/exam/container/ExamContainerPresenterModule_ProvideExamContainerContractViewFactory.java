/*
 * Adapts the module's provide method to a Factory, asking the module again on every get().
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamContainerPresenterModule_ProvideExamContainerContractViewFactory
        implements Factory<ExamContainerContract.View> {
    private final ExamContainerPresenterModule module;

    public ExamContainerPresenterModule_ProvideExamContainerContractViewFactory(
            ExamContainerPresenterModule module) {
        this.module = module;
    }

    @Override
    public ExamContainerContract.View get() {
        // A null view from the module raises a NullPointerException with this message, so the
        // presenter constructor never receives null.
        return Preconditions.checkNotNull(
                module.provideExamContainerContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExamContainerContract.View> create(
            ExamContainerPresenterModule module) {
        return new ExamContainerPresenterModule_ProvideExamContainerContractViewFactory(module);
    }

    /**
     * Calls the module method directly and skips the null check that get() performs.
     */
    public static ExamContainerContract.View proxyProvideExamContainerContractView(
            ExamContainerPresenterModule instance) {
        return instance.provideExamContainerContractView();
    }
}
