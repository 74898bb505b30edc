/*
 * Pairs the logistics view and presenter. The view supplies the shipment shown and receives the
 * loaded ExpressInfoBean. The presenter fetches one shipment and deletes one, each by its id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

interface LogisticListContract {

    interface View : ITSListView<ExpressDetailBean, Presenter> {
        /**
         * The shipment shown.
         */
        val expressInfo: ExpressInfoBean

        fun getDataSuccesss(bean: ExpressInfoBean)

        fun showMessage(message: String?)
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun getSingleExpressInfo(id: Long)

        fun delExpressInfo(id: Long)
    }
}
