/*
 * Declares the two sides of the evaluation detail screen. The View renders loaded questions,
 * submission results or their error messages, and exposes the current activity and evaluation
 * bean. The Presenter loads a paper by id, submits answers, and shares an evaluation with a bitmap
 * to a chosen platform.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.detail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;

import java.util.List;

public interface EvaluationDetailContainerContract {

    interface View extends IBaseView<Presenter> {
        Activity getCurrentActivity();
        /**
         * Success and failure callbacks come in pairs, one pair for loading the paper and one for
         * submitting answers.
         */
        void updateUISuccessTestExamPapersData(List<AnswerEvaluationDetailBean> answerEvaluationDetailBeanList);
        void updateUIFailedTestExamPapersData(String msg);
        void updateUISuccessSubmitEvaluationCallbackData(SubmitEvaluationAnswerCallbackBean datas);
        void updateUIFailedSubmitEvaluationCallbackData(String msg);
        /**
         * Returns the evaluation bean the screen was opened with.
         */
        EvaluationListBean getCurrentBean();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * 用于获取当前测评试卷的内容
         */
        void getTestEvaluationPapersData(int evaluationId);

        /**
         * 提交测试答案
         */
        void submitEvaluationUserAnswerApi(SubmitEvaluationAnswerBean submitEvaluationAnswerBean);
        /**
         * 分享功能
         */
        void shareType(EvaluationListBean examListBean , Bitmap bitmap , SHARE_MEDIA share_media);
    }
}
