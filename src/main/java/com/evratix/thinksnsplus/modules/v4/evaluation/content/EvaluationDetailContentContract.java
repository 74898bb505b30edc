/*
 * Defines the view and presenter pair for one question page: the presenter takes a
 * SubmitAnswerBean to submit, and the view gets back either the callback bean or an error message.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.content;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;

public interface EvaluationDetailContentContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 更新用户答案成功
         *
         * @param bean
         */
        void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean bean);

        /**
         * 更新用户答案失败
         *
         * @param errorMsg
         */
        void updateUIFailedSubmitUserAnswer(String errorMsg);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 提交用户答案
         *
         * @param submitAnswerBean
         */
        void submitUserAnswer(SubmitAnswerBean submitAnswerBean);
    }
}
