/*
 * Pairs the company list view and presenter. Besides paging ExpressCompany rows, the view reports
 * the search keywords and shows hot companies and messages; the presenter adds nothing to list
 * loading.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

interface CompanyListContract {

    interface View : ITSListView<ExpressCompany, Presenter> {
        /**
         * The keywords searched for; none for the hot companies.
         */
        fun getSearchKeyWords(): String?

        fun setHotCompanyList(data: List<ExpressCompany>)

        fun showMessage(message: String?)
    }

    interface Presenter : ITSListPresenter<ExpressCompany>
}
