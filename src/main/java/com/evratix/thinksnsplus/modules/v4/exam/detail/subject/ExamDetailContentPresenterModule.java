/*
 * Holds the view passed at construction and supplies it as the ExamDetailContentContract.View
 * binding for the presenter.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import dagger.Module;
import dagger.Provides;

@Module

public class ExamDetailContentPresenterModule {
    private ExamDetailContentContract.View mView;

    public ExamDetailContentPresenterModule(ExamDetailContentContract.View view) {
        mView = view;
    }

    @Provides
    ExamDetailContentContract.View provideExamDetailContentContractView() {
        return mView;
    }
}
