/*
 * Pairs a view and presenter over KownledgeOrderBean; the view adds one member beyond the base
 * list view.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface KownledgeBuyedContract {

    interface View : ITSListView<KownledgeOrderBean, Presenter> {
        /**
         * What each order is loaded with (the server's "with").
         */
        fun getWithExtras(): String
    }

    /**
     * Nothing beyond the base list presenter.
     */
    interface Presenter : ITSListPresenter<KownledgeOrderBean>
}
