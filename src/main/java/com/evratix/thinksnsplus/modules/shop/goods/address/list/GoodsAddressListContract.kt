package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Pairs the address list's view and presenter. Both are plain list contracts over GoodsAddressBean
 * and add no members of their own.
 */
interface GoodsAddressListContract {

    interface View : ITSListView<GoodsAddressBean, Presenter>

    interface Presenter : ITSListPresenter<GoodsAddressBean>
}
