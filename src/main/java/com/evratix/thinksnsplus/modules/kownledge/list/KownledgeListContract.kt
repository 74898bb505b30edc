/*
 * Pairs the view and presenter of the KownledgeBean list: the view extends the base list view and
 * exposes five nullable filter values.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface KownledgeListContract {

    /**
     * The list's filters; null leaves one out.
     */
    interface View : ITSListView<KownledgeBean, Presenter> {
        val userId: Long?
        val currenCategoryId: Long?
        val status: String?
        val keyWords: String?
        val collect: String?
    }

    /**
     * Adds nothing to the base list presenter.
     */
    interface Presenter : ITSListPresenter<KownledgeBean>
}
