/*
 * Hosts TeacherRecordListFragment and passes it the title id and the type string from the launch
 * intent.
 */
package com.evratix.thinksnsplus.modules.v4.teacher;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.v4.exam.container.ExamContainerPresenter;
import com.evratix.thinksnsplus.modules.v4.teacher.record_list.TeacherRecordListFragment;

public class TeacherActivity extends TSActivity<ExamContainerPresenter, TeacherRecordListFragment> {
    public static String INTENT_TYPE="user_role_TeacherActivity";
    public static String INTENT_KEY_TITLE_ID="intent_key_title_id";
    @Override
    protected TeacherRecordListFragment getFragment() {
        // A missing title id becomes -1, and a missing type becomes null.
        return TeacherRecordListFragment.newInstance(getIntent().getIntExtra(INTENT_KEY_TITLE_ID,-1),getIntent().getStringExtra(INTENT_TYPE));
    }

    /**
     * This stays empty because the fragment injects its own presenter in its onCreate.
     */
    @Override
    protected void componentInject() {
    }
}
