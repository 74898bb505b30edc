/*
 * Presenter for a logistics screen that fetches one express record through the shop repository and
 * passes it to the view, and that deletes an express record and reports the outcome as a snackbar.
 * The lookup's subscription is kept in a field so that a new lookup cancels one still running.
 * Both the lookup and the delete subscriptions are also handed to the base presenter through
 * addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentScoped
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View) : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    /**
     * Dagger fills this field after the constructor has run, so it cannot be used inside the
     * constructor.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Holds only the latest lookup from getSingleExpressInfo. Delete requests are never stored
     * here.
     */
    private var subscribe: Subscription? = null


    override fun getSingleExpressInfo(id: Long) {
        // cancel a lookup that is still running before starting a new one
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // Results are observed on the Android main thread because every callback below updates the
        // view.
        subscribe = mShopRepository.getSingleExpress(mRootView.expressInfo.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<ExpressInfoBean>() {
                    override fun onSuccess(data: ExpressInfoBean?) {
                        handleSuccess(data)
                    }

                    protected fun handleSuccess(bean: ExpressInfoBean?) {
                        mRootView.getDataSuccesss(bean!!)
                    }

                    // A server-side failure shows its message as given. Unlike the delete path,
                    // the base onFailure is not called first.
                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }

                    // Exceptions show the throwable's own message, which can be null.
                    override fun onException(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }
                })
        // The same subscription is both kept in the field and handed to the base presenter.
        addSubscrebe(subscribe)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun insertOrUpdateData(data: List<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    /**
     * Each call starts an independent request, and a later call never cancels an earlier delete.
     */
    override fun delExpressInfo(id: Long) {
        addSubscrebe(mShopRepository.delExpress(id)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    // The base handler runs first, and then the server's message is shown as an
                    // error snackbar.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Any exception is reported with a fixed network-error string rather than with
                    // the throwable's message.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
