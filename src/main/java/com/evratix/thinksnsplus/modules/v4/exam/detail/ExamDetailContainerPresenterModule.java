/*
 * Dagger module that holds the view passed to its constructor and supplies it wherever
 * ExamDetailContainerContract.View is injected, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import dagger.Provides;
import dagger.Module;

@Module
public class ExamDetailContainerPresenterModule {

    private ExamDetailContainerContract.View mView;

    public ExamDetailContainerPresenterModule(ExamDetailContainerContract.View view) {
        this.mView = view;
    }

    @Provides
    ExamDetailContainerContract.View provideExamDetailContainerContractView() {
        return mView;
    }
}
