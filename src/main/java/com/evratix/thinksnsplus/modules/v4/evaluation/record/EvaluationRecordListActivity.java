/*
 * Hosts the evaluation record list screen by supplying a new EvaluationRecordListFragment. The
 * fragment builds and injects its own component in onCreate, so componentInject here has nothing
 * to wire.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.container.EvaluationContainerPresenter;

public class EvaluationRecordListActivity  extends TSActivity<EvaluationContainerPresenter, EvaluationRecordListFragment> {
    @Override
    protected void componentInject() {

    }

    @Override
    protected EvaluationRecordListFragment getFragment() {
        return EvaluationRecordListFragment.newInstance();
    }
}
