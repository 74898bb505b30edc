/*
 * Lets the buyer choose a quantity, an address and a way to pay for one goods item. initView reads
 * the GoodsBean from the arguments, wires the quantity, address and three pay buttons, and shows
 * the starting total. initData asks the presenter for addresses, which come back through
 * updateDefaultAddress. pay() needs an address, disables the pay buttons and calls goPay; the
 * presenter answers through updatePayButtonState, showPayResult or showGoodsBuyLimitPop. An
 * address picked in GoodsAddressListActivity comes back through onActivityResult.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * Goods to buy: their price, the quantity (- and +) and the buyer's default address (a tap picks another); paid with score (by the server),
 * WeChat or Alipay. The outcome is shown in tv_pay_result.
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View {

    /**
     * Set in initView; changeNum and pay read it, so neither may run before initView.
     */
    private lateinit var mGoodsBean: GoodsBean
    /**
     * Never below 1, because changeNum clamps it.
     */
    private var mChooseNum = 1
    /**
     * Null until an address arrives from the presenter or the address list; pay() stops while it
     * is null.
     */
    private var mGoodsAddressBean: GoodsAddressBean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_order

    override fun setCenterTitle(): String = getString(R.string.goods_buy)

    override fun initView(rootView: View) {
        // The arguments are the activity's intent extras; a null bundle throws at the !!.
        mGoodsBean = arguments!!.getSerializable(GoodsDetailActivity.BUNDLE_GOODS) as GoodsBean
        rootView.findViewById<TextView>(R.id.tv_goods_title).text = mGoodsBean.title
        rootView.findViewById<View>(R.id.tv_num_minus).setOnClickListener { changeNum(-1) }
        rootView.findViewById<View>(R.id.tv_num_add).setOnClickListener { changeNum(1) }
        rootView.findViewById<View>(R.id.tv_address).setOnClickListener {
            GoodsAddressListActivity.startToChoose(this, mGoodsAddressBean, GoodsAddressListFragment.REQUEST_CODE_LOOK_ADDRESS)
        }
        rootView.findViewById<View>(R.id.tv_pay_score).setOnClickListener { pay(null) }
        rootView.findViewById<View>(R.id.tv_pay_wechat).setOnClickListener { pay("WechatOrder") }
        rootView.findViewById<View>(R.id.tv_pay_alipay).setOnClickListener { pay("AlipayOrder") }
        // A change of 0 draws the starting quantity of 1 and its total without altering the
        // quantity.
        changeNum(0)
    }

    override fun initData() {
        mPresenter.getAddress()
    }

    private fun changeNum(change: Int) {
        // Clamped at 1, so minus at quantity 1 leaves 1. There is no upper bound here, so limits
        // are left to the presenter's showGoodsBuyLimitPop.
        mChooseNum = Math.max(1, mChooseNum + change)
        mRootView.findViewById<TextView>(R.id.tv_num).text = mChooseNum.toString()
        // Totals scale with the quantity: price 1999 and score 50 at quantity 3 show 59.97 and
        // 150.
        mRootView.findViewById<TextView>(R.id.tv_goods_price).text = getString(R.string.goods_detail_price_format,
                mGoodsBean.price * mChooseNum / 100.0, mGoodsBean.score * mChooseNum, ConfigRepository.getGoldName(mActivity))
    }

    /**
     * A null payType sends the order down the score path, since goPay treats any value other than
     * the two order types as paying with score.
     */
    private fun pay(payType: String?) {
        val address = mGoodsAddressBean
        if (address == null) {
            showSnackErrorMessage(getString(R.string.goods_order_no_address))
            return
        }
        // The buttons are disabled before the call so a second tap cannot send a second order; in
        // this class only updatePayButtonState enables them again.
        setPayEnabled(false)
        // userRemark and commodityOption are passed as null. pay_score is the total score, e.g.
        // score 50 at quantity 3 passes 150.
        mPresenter.goPay(payType, mGoodsBean, mChooseNum, address, null, null, checkIsBuyOrigin(),
                (mGoodsBean.score * mChooseNum).toInt())
    }

    private fun setPayEnabled(enabled: Boolean) {
        for (id in intArrayOf(R.id.tv_pay_score, R.id.tv_pay_wechat, R.id.tv_pay_alipay)) {
            mRootView.findViewById<View>(id).isEnabled = enabled
        }
    }

    /**
     * The activity a pay service shows itself over.
     */
    override fun getCurrentActivity(): Activity = mActivity

    /**
     * False when the flag is absent, because getBoolean defaults to false.
     */
    override fun checkIsBuyOrigin(): Boolean = arguments!!.getBoolean(GoodsOrderActivity.BUNDLE_IS_ORIGIN)

    override fun showBuyingReadingPop(buyingRead: String, listener: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        PayReadingPopWindow(mActivity, buyingRead, getString(R.string.cancel), getString(R.string.determine), listener).show()
    }

    override fun showGoodsBuyLimitPop(message: String) {
        // Shows the limit message in the result text rather than in a popup.
        mRootView.findViewById<TextView>(R.id.tv_pay_result).text = message
    }

    override fun updatePayButtonState() {
        setPayEnabled(true)
    }

    /**
     * Clears any snackbar first. Result 0 shows success, 2 shows not enough score, and any other
     * value shows failure.
     */
    override fun showPayResult(result: Int) {
        dismissSnackBar()
        mRootView.findViewById<TextView>(R.id.tv_pay_result).text = getString(when (result) {
            0 -> R.string.goods_pay_success
            2 -> R.string.goods_pay_score_not_enough
            else -> R.string.goods_pay_fail
        })
    }

    override fun updateDefaultAddress(data: List<GoodsAddressBean>?) {
        // Picks the address marked as default, else the first one. A null or empty list shows the
        // no-address text and keeps pay() blocked.
        showAddress(data?.firstOrNull { it.isIs_default } ?: data?.firstOrNull())
    }

    private fun showAddress(address: GoodsAddressBean?) {
        mGoodsAddressBean = address
        // Province, city and county joined by spaces; a null address shows the no-address prompt
        // instead.
        mRootView.findViewById<TextView>(R.id.tv_address).text = address?.let { "${it.province} ${it.city} ${it.county}" }
                ?: getString(R.string.goods_order_no_address)
    }

    /**
     * The address picked from the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data replaces the address, so cancelling the list keeps
        // the current one. The extra key must match the one the address list writes.
        if (requestCode == GoodsAddressListFragment.REQUEST_CODE_LOOK_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            showAddress(data.getParcelableExtra("bundle_goods_address"))
        }
    }

    companion object {
        /**
         * The bundle may be null, in which case initView's !! throws when it reads the goods.
         */
        fun newInstance(bundle: Bundle?): GoodsOrderFragment {
            val fragment = GoodsOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
