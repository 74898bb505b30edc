/*
 * Pairs a view with a presenter: the view shows the result of submitting an answer, either as an
 * error message or as the callback bean, and the presenter takes a SubmitAnswerBean to submit.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;

public interface ExamDetailContentContract {
    /**
     * Parameterised on Presenter so that IBaseView ties each view to this contract's presenter.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * @param msg 错误信息
         * @description 更新提交答案错误界面的显示
         */
        void updateUIFailedSubmitUserAnswer(String msg);

        /**
         * @param result
         * @description 更新提交答案后界面的显示
         */
        void updateUISuccessSubmitUserAnswer(SubmitAnswerCallbackBean result);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @param data
         * @description 提交答案
         */
        void submitUserAnswer(SubmitAnswerBean data);
    }
}
