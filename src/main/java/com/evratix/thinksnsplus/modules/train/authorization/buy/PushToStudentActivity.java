/*
 * Hosts the push-to-student fragment and passes the launching intent's extras through unchanged as
 * its arguments; the three keys name the extras that the fragment reads.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import com.evratix.baseproject.base.TSActivity;

/**
 * 推送学生购买
 */

public class PushToStudentActivity extends TSActivity<PushToStudentPresenter, PushToStudentFragment> {
    public static String ENTITY_ID_PUSH_GOODS ="goods_id";
    public static String TYPE_PUSH_GOODS ="type";
    public static String USER_ID_PUSH_GOODS ="user_id";
    @Override
    protected void componentInject() { }

    @Override
    protected PushToStudentFragment getFragment() {
        return PushToStudentFragment.newInstance(getIntent().getExtras());
    }
}
