/*
 * Shows the evaluation screen by handing the intent's role extra to a new container fragment.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.container.EvaluationContainerFragment;
import com.evratix.thinksnsplus.modules.v4.evaluation.container.EvaluationContainerPresenter;

public class EvaluationActivity extends TSActivity<EvaluationContainerPresenter, EvaluationContainerFragment>{
    /**
     * Key used both for the intent extra and for the fragment's argument.
     */
    public static String INTENT_TYPE = "user_role";

    @Override
    protected EvaluationContainerFragment getFragment() {
        return EvaluationContainerFragment.newInstance(getIntent().getStringExtra(INTENT_TYPE));
    }

    @Override
    protected void componentInject() {

    }
}
