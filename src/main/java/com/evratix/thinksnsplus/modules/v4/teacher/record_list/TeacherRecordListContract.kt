/*
 * Pairs the teacher's evaluation record list view and presenter. Beyond the list base contract,
 * the view must expose a category id, a title id and a refresh without animation.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean

interface TeacherRecordListContract{
    interface  View :ITSListView<EvaluationRecordListBean,Presenter>{
        fun getCategoryId():Int
        /**
         * The presenter reads this id on every network request to choose which records to fetch.
         */
        fun getTitleId():Int
        fun refreshDataWithNoAnimation()
    }

    interface Presenter :ITSListPresenter<EvaluationRecordListBean>
}
