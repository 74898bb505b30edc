/*
 * Defines how the exam detail view and its presenter talk to each other. The presenter loads a
 * test paper by id, submits answers and shares a bean with a bitmap. The view hears back about
 * loading and submitting through paired methods: a success call with the returned bean, or a
 * failure call with a String.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;

public interface ExamDetailContainerContract {
    interface View extends IBaseView<Presenter> {

		Activity getCurrentActivity();
		void updateUISuccessTestExamPapersData(TestExamPapersBean  data);
		void updateUIFailedTestExamPapersData(String  data);
		void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean  data);
		void updateUIFailedSubmitUserAnswer(String  data);

	}

    interface Presenter extends IBaseTouristPresenter {

		void getTestExamPapersData(int id);
		void share(ExamListBean bean, Bitmap bitmap);
		void submitUserAnswer(SubmitAnswerBean submitAnswerBean);

	}
}
