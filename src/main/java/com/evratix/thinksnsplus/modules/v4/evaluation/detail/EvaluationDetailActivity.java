/*
 * Hosts the evaluation container fragment and registers itself in the shared activity list while
 * alive. On the back key it shows a dialog instead of closing.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.utils.ActivitysManager;
import com.evratix.thinksnsplus.modules.v4.utils.DialogUtil;

public class EvaluationDetailActivity extends TSActivity<EvaluationDetailContainerPresenter, EvaluationDetailContainerFragment> {

    /**
     * Intent extra key the launching caller must set; getFragment reads the evaluation bean from
     * it.
     */
    public static String ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY = "exam_juan_data";

    /**
     * Left empty because the fragment builds and injects its own component in onCreate.
     */
    @Override
    protected void componentInject() {

    }

    @Override
    protected EvaluationDetailContainerFragment getFragment() {
        ActivitysManager.activityList.add(this);

        // Extras must be present and hold the bean under the key above; a null bundle here throws
        // before the fragment is created.
        Bundle bundle = getIntent().getExtras();

        return EvaluationDetailContainerFragment.newInstance( bundle.getParcelable(ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 授权的回调
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share SDK first, then on to the container fragment.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default back handling never runs and the
        // dialog is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtil.initDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        ActivitysManager.activityList.remove(this);
        super.onDestroy();
    }
}
