/*
 * Starts the exam screen by letting TSActivity host the ExamContainerFragment returned by
 * getFragment, typed with ExamContainerPresenter; componentInject injects nothing.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.v4.exam.container.ExamContainerFragment;
import com.evratix.thinksnsplus.modules.v4.exam.container.ExamContainerPresenter;

public class ExamActivity extends TSActivity<ExamContainerPresenter, ExamContainerFragment> {

    @Override
    protected void componentInject() {

    }

    @Override
    protected ExamContainerFragment getFragment() {
        return ExamContainerFragment.newInstance();
    }
}
