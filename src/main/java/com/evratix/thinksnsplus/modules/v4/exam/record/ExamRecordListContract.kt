/*
 * Pairs the exam record list view and presenter on the shared list base contracts, both typed to
 * ExamRecordListBean rows.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean

interface ExamRecordListContract{
    interface  View : ITSListView<ExamRecordListBean, Presenter>{
        /**
         * Adds a refresh without animation on top of the list view contract.
         */
        fun refreshDataWithNoAnimation()
    }

    interface Presenter : ITSListPresenter<ExamRecordListBean>
}
