/*
 * Contract between the evaluation list screen and its presenter. The view supplies its Context,
 * category id and user role, and it is told of pay results, pay-button updates and the recommended
 * evaluations. The presenter adds goPay to the shared list presenter.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list

import android.content.Context
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean
import java.util.ArrayList

interface EvaluationListContract {

    interface Presenter : ITSListPresenter<EvaluationListBean> {
        /**
         * 去购买: type 1 an evaluation, 2 an exam.
         */
        fun goPay(title_id: Int, type: Int, amount: Double)
    }

    interface View : ITSListView<EvaluationListBean, Presenter> {
        val currentActivity: Context

        fun showPayResultPop(code: Int)

        fun refreshDataWithNoAnimation()

        fun updatePayButtonState()

        /**
         * The evaluations recommended beside the list, handed on to the intro page.
         */
        fun onNetResponseEvaluationRecommentListSuccess(backList: ArrayList<EvaluationListBean>?)

        val categoryId: Int

        val userRole: String
    }
}
