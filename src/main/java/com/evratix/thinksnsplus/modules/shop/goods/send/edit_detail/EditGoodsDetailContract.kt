package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

interface EditGoodsDetailContract {

    interface View : IBaseView<Presenter> {
        /**
         * The goods as the server keeps them once published.
         */
        fun updateGoodsBean(data: GoodsBean)
    }

    interface Presenter {
        /**
         * Uploads the photos (a video with its cover) and the detail's images not on the server yet, then creates the
         * goods, or updates them when they have an id.
         */
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>)
    }
}
