package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface AreaListContract {

    interface View : ITSListView<BaseAddressBean, Presenter> {
        fun initAreadData(data: List<BaseAddressBean>?)

        /**
         * AreaListFragment.LEVEL_PROVICE, LEVEL_CITY or LEVEL_COUNTY.
         */
        fun getCurrenLevel(): Int

        /**
         * The address as chosen so far (the levels above this one).
         */
        fun getCurrenChooseAddressBean(): GoodsAddressBean
    }

    interface Presenter : ITSListPresenter<BaseAddressBean> {
        /**
         * The areas of the view's level under those chosen above it, from the area data on the device.
         */
        fun getLocalAreaData()
    }
}
