/*
 * Dagger Factory that supplies the list contract's view by calling
 * ExamListPresenterModule.provideExamListContractView on each get. A null from the module is
 * turned into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ExamListPresenterModule_ProvideExamListContractViewFactory implements Factory<ExamListContract.View> {
    private final ExamListPresenterModule module;

    public ExamListPresenterModule_ProvideExamListContractViewFactory(ExamListPresenterModule module) {
        this.module = module;
    }

    @Override
    public  ExamListContract.View get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return Preconditions.checkNotNull(module.provideExamListContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExamListContract.View> create(ExamListPresenterModule module) {
        return new ExamListPresenterModule_ProvideExamListContractViewFactory(module);
    }
}
