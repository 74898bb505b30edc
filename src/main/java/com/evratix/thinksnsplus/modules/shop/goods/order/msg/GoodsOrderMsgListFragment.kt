/*
 * Shows the order list through TSListFragment, with GoodsOrderMsgListPresenter doing the loading
 * and the actions. onCreate builds the Dagger component with this fragment as the view and injects
 * the presenter, and the adapter sends ship, logistics and delete taps back here. Shipping takes
 * two steps: onShipClick remembers the order and opens the company picker, then onActivityResult
 * asks for the express number and calls sendExpress. The arguments bundle supplies the period and
 * an optional agent id, which the presenter reads through the view methods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.evratix.thinksnsplus.modules.train.sales_order.AmountStatisticsBean
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.AuthorizedAgentListFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

/**
 * The seller's paid goods orders in a period (the sales-order launch's INTENT_START_TIME, INTENT_END_TIME; its
 * INTENT_AGENT_ID, an authorized agent's, is sent as agent_id), the total score and goods sold in the toolbar: ship
 * one (an express company picked in the company search, then its number), see a shipment's logistics, delete one with
 * a long press.
 */
open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(),
        GoodsOrderMsgListContract.View, GoodsOrderMsgListAdapter.OnOrderClickListener {

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter

    private var mShipOrder: GoodsOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens right after super.onCreate. build throws an IllegalStateException if
        // the AppComponent or the module is missing, and the module hands this fragment to the
        // presenter as its view.
        DaggerGoodsOrderMsgListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String = getString(R.string.goods_order_msg)

    override fun getAdapter(): RecyclerView.Adapter<*> = initAdapter()

    open fun initAdapter(): CommonAdapter<GoodsOrderBean> {
        // Only the user type "shopkeeper" turns on the adapter's ship button. The comment listener
        // is not set here.
        val adapter = GoodsOrderMsgListAdapter(mActivity, mListDatas, getUserType() == "shopkeeper")
        adapter.onOrderClickListener = this
        return adapter
    }

    /**
     * With no arguments or no such key, the period bounds fall back to an empty string instead of
     * null.
     */
    override fun getIntentStartTime(): String = arguments?.getString(AuthorizedAgentListFragment.INTENT_START_TIME) ?: ""

    override fun getIntentEndTime(): String = arguments?.getString(AuthorizedAgentListFragment.INTENT_END_TIME) ?: ""

    /**
     * takeIf checks containsKey because Bundle.getLong yields 0 for a missing key. An absent agent
     * id therefore reaches the request as null, not 0.
     */
    override fun getAgentId(): Long? = arguments?.takeIf { it.containsKey(AuthorizedAgentListFragment.INTENT_AGENT_ID) }
            ?.getLong(AuthorizedAgentListFragment.INTENT_AGENT_ID)

    override fun callandShowAmountStatisticsApi(tempMaxId: Long?) {
        mPresenter.requestAmountStatistics(tempMaxId)
    }

    override fun updateUIAmountStatistics(data: AmountStatisticsBean?) {
        // Null data, from a failed request or an empty result, shows "0" for both the total score
        // and the goods count.
        mToolbarRight?.text = getString(R.string.goods_order_total_format, data?.total_score ?: "0", data?.commodity ?: "0")
    }

    override fun onShipClick(position: Int) {
        // The order is held in a field because the company choice arrives later in
        // onActivityResult, after this method has returned.
        mShipOrder = mListDatas[position]
        startActivityForResult(Intent(mActivity, CompanyListActivity::class.java), REQUEST_CODE_COMPANY)
    }

    override fun onLogisticsClick(position: Int) {
        LogisticListActivity.startLogisticListActivity(mActivity, mListDatas[position].express, mListDatas[position])
    }

    override fun onDeleteClick(position: Int) {
        mPresenter.deleteOrder(position)
    }

    /**
     * The company picked for the order being shipped; its number is asked for, then the order shipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copied to a local so the null check also covers the dialog's lambda. A result with
        // another request code, a cancel, no data or no pending order is ignored.
        val order = mShipOrder
        if (requestCode == REQUEST_CODE_COMPANY && resultCode == Activity.RESULT_OK && data != null && order != null) {
            val company = data.getParcelableExtra<ExpressCompany>(CompanyListFragment.BUNDLE_EXPRESS_COMPANY)
            val number = EditText(mActivity)
            number.setHint(R.string.goods_order_express_number_hint)
            // The number field is read only when the positive button is pressed. Cancelling leaves
            // the order as it was.
            AlertDialog.Builder(mActivity)
                    .setTitle(company.name)
                    .setView(number)
                    .setPositiveButton(R.string.determine) { _, _ ->
                        mGoodsOrderMsgListPresenter.sendExpress(order, company, number.text.toString())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }

    companion object {
        const val REQUEST_CODE_COMPANY = 1101

        /**
         * A null bundle is allowed, and the argument getters then return their fallbacks.
         */
        fun newInstance(bundle: Bundle?): GoodsOrderMsgListFragment {
            val fragment = GoodsOrderMsgListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
