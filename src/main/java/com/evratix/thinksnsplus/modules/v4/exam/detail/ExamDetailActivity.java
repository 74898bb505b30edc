/*
 * Hosts the exam detail screen. It builds the fragment from an ExamListBean carried in the
 * launching intent's extras. While alive, it keeps itself registered in
 * ActivitysManager.activityList. Activity results go first to the share policy and then to the
 * fragment, and the back key opens a dialog instead of finishing.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.exam.container.ExamContainerPresenter;
import com.evratix.thinksnsplus.modules.v4.utils.ActivitysManager;
import com.evratix.thinksnsplus.modules.v4.utils.DialogUtil;

public class ExamDetailActivity extends TSActivity<ExamContainerPresenter, ExamDetailContainerFragment> {


    /**
     * getFragment reads the ExamListBean parcelable from the launching intent under this key.
     */
    public static String ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY="exam_juan_data";
	public static String INTENT_EXAM_TEST_PAPERS_JUAN_KEY="intent_exam_juan_data_key";

	/**
	 * Left empty, so the activity runs no injection of its own.
	 */
	@Override
    protected void componentInject() {

    }

	@Override
	protected ExamDetailContainerFragment getFragment(){

		// Registration here is undone by the removal in onDestroy.
		ActivitysManager.activityList.add(this);

		Bundle extras = getIntent().getExtras();
		return  ExamDetailContainerFragment.newInstance((ExamListBean) extras.getParcelable(ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data,
				this);

		// Forwarded after the share policy has seen the result, so the fragment also receives it.
		mContanierFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

			// back key: show the leave-exam dialog instead of closing
			if (keyCode==4){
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
