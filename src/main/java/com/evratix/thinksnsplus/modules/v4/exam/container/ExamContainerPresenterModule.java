/*
 * Supplies the view given at construction as the contract view, so the presenter talks to the
 * fragment that built it.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamContainerPresenterModule {
    private ExamContainerContract.View mView;

    public ExamContainerPresenterModule(ExamContainerContract.View view) {
        mView = view;
    }

    @Provides
    ExamContainerContract.View provideExamContainerContractView() {
        return mView;
    }
}
