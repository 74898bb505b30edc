/*
 * Defines the view and presenter roles for a list screen of KownledgeBean items on the shared list
 * base interfaces.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface PrivateLibKnowledgeListContract {
    /**
     * The type parameter ties the view to this contract's Presenter.
     */
    interface View : ITSListView<KownledgeBean, PrivateLibKnowledgeListContract.Presenter>

    interface Presenter : ITSListPresenter<KownledgeBean>
}
