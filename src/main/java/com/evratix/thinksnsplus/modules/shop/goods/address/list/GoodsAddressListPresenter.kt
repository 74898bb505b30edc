/*
 * Feeds GoodsAddressListFragment's list with the user's addresses, fetched only from the network.
 * requestNetData subscribes to userInfoRepository.getGoodsAddress() and passes the whole list, or
 * the error, to the view with the caller's isLoadMore flag. maxId is ignored, so each call returns
 * the same full list. requestCacheData always reports a null cache, and insertOrUpdateData stores
 * nothing and returns false.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

@FragmentScoped
class GoodsAddressListPresenter @Inject constructor(rootView: GoodsAddressListContract.View) :
        AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        addSubscrebe(userInfoRepository.getGoodsAddress().subscribe(object :BaseSubscriber<List<GoodsAddressBean>>(){
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A server failure reaches the view with a null throwable. An exception is passed
                // on with its throwable.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))


    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean {
        return false
    }


}
