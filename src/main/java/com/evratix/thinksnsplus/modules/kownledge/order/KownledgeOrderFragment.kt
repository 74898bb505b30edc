/*
 * Shows the course's title and its price in score from the fragment arguments, and offers three
 * pay buttons. Each press disables all three buttons and calls the presenter's goPay for one copy
 * at the course's score. The presenter later calls updatePayButtonState to enable the buttons
 * again and showPayResultPop to write the outcome into tv_pay_result.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity

/**
 * A course to buy, with its price; paid with score (by the server), through WeChat or Alipay. The outcome is shown in
 * tv_pay_result.
 */
class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {

    private lateinit var mKownledge: KownledgeBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_order

    override fun setCenterTitle(): String = getString(R.string.kown_buy)

    override fun initView(rootView: View) {
        // The arguments must hold the course under the detail screen's key, as the activity's
        // start puts it; a missing bundle or course throws at the !!.
        mKownledge = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!
        rootView.findViewById<TextView>(R.id.tv_kown_title)!!.text = mKownledge.title
        // The price is the score followed by the configured gold name, for example 30 and the
        // app's name for gold.
        rootView.findViewById<TextView>(R.id.tv_kown_gold)!!.text = mKownledge.score.toString() + ConfigRepository.getGoldName(mActivity)
        // A null pay type falls under the contract's rule that any type other than AlipayOrder and
        // WechatOrder pays with score.
        rootView.findViewById<View>(R.id.tv_pay_score)!!.setOnClickListener { pay(null) }
        rootView.findViewById<View>(R.id.tv_pay_wechat)!!.setOnClickListener { pay("WechatOrder") }
        rootView.findViewById<View>(R.id.tv_pay_alipay)!!.setOnClickListener { pay("AlipayOrder") }
    }

    private fun pay(payType: String?) {
        // Disabling first keeps a second press from starting another payment; the buttons stay
        // disabled until the presenter calls updatePayButtonState.
        setPayEnabled(false)
        // Quantity is always 1, with no address and no remark; the course's score goes as
        // pay_score.
        mPresenter.goPay(payType, mKownledge, 1, null, null, mKownledge.score.toInt())
    }

    private fun setPayEnabled(enabled: Boolean) {
        for (id in intArrayOf(R.id.tv_pay_score, R.id.tv_pay_wechat, R.id.tv_pay_alipay)) {
            mRootView.findViewById<View>(id)!!.isEnabled = enabled
        }
    }

    override fun getCurrentActivity(): Activity = mActivity

    override fun updatePayButtonState() {
        setPayEnabled(true)
    }

    override fun showPayResultPop(result: Int) {
        dismissSnackBar()
        // Result 0 shows the success text, 2 shows not enough score, and any other value, 1
        // included, shows the failure text.
        mRootView.findViewById<TextView>(R.id.tv_pay_result)!!.text = getString(when (result) {
            0 -> R.string.kown_pay_success
            2 -> R.string.kown_pay_score_not_enough
            else -> R.string.kown_pay_fail
        })
    }

    /**
     * The address list is not used by this screen.
     */
    override fun updateDefaultAddress(data: List<GoodsAddressBean>) {
    }

    companion object {
        fun newInstance(bundle: Bundle?): KownledgeOrderFragment {
            val fragment = KownledgeOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
