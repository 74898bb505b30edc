/*
 * Presenter for the goods-sending screen: it fetches goods categories from the shop repository,
 * replaces the locally stored categories with the result and then hands them to the view, and it
 * adds an Int overload of currency2Fen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDao
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDao

    override fun getGoodsCategory() {
        addSubscrebe(mShopRepository.getGoodsCategories()
                .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        // Clearing before saving keeps the local table equal to the latest fetched
                        // list, without categories the repository no longer returns.
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        mRootView.updateGoodsCategories(data)
                    }
                }))
    }

    /**
     * Widens the Int to Double and delegates to the Double overload.
     */
    override fun currency2Fen(currency: Int): Long = currency2Fen(currency.toDouble())
}
