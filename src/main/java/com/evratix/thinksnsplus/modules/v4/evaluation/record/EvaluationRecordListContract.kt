/*
 * Binds the evaluation record list screen to the shared list view and presenter contracts with
 * EvaluationRecordListBean items, adding a category id getter and a no-animation refresh to the
 * view.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.record

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean

interface EvaluationRecordListContract {
    interface View : ITSListView<EvaluationRecordListBean, EvaluationRecordListContract.Presenter> {
        fun getCategoryId(): Int
        fun refreshDataWithNoAnimation()
    }

    interface Presenter : ITSListPresenter<EvaluationRecordListBean>
}
