/*
 * Hosts ExamRecordListFragment, returned by getFragment; injection is left to the fragment's own
 * onCreate, so componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.v4.exam.container.ExamContainerPresenter;

public class ExamRecordListActivity extends TSActivity<ExamContainerPresenter,
        ExamRecordListFragment> {

    @Override
    protected ExamRecordListFragment getFragment() {
        return ExamRecordListFragment.newInstance();
    }

    @Override
    protected void componentInject() {

    }
}
