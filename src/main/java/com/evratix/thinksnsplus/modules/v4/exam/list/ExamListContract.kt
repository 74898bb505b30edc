/*
 * Defines what the exam list fragment and its presenter expect of each other: the presenter loads
 * exams and starts paid purchases, and the view supplies its category and context and shows the
 * pay outcome.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list

import android.content.Context
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean

interface ExamListContract {

    interface Presenter : ITSListPresenter<ExamListBean> {
        /**
         * 去购买
         * @param title_id id
         * @param type 类型
         * @param amount 金额
         */
        fun goPay(title_id: Int, type: Int, amount: Double)
    }

    interface View : ITSListView<ExamListBean, Presenter> {
        /**
         * 获取当前父容器
         */
        val currentActivity: Context

        /**
         * Receives 0 after a successful payment and 1 after a cancelled one.
         */
        fun showPayResultPop(payTag: Int)

        fun refreshDataWithNoAnimation()

        fun updatePayButtonState()

        /**
         * The presenter passes this to getExamList on every load.
         */
        val categoryId: Int
    }
}
