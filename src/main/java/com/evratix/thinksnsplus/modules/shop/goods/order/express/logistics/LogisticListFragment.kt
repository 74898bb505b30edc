/*
 * Reads the shipment and its order from the fragment arguments, and in initData asks the presenter
 * for that shipment by id. On getDataSuccesss it writes the company line into the header and
 * replaces the list rows with the returned track. Refresh and loading more are both off, so the
 * list is filled through getDataSuccesss rather than by list paging.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import javax.inject.Inject

/**
 * A shipment's logistics: its express company and number above its track from the server, newest first; the seller
 * deletes the shipment from the toolbar.
 */
class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(), LogisticListContract.View {

    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter

    private lateinit var mTvCompany: TextView

    /**
     * Read from the arguments on every access; a missing bundle or key throws a
     * NullPointerException.
     */
    override val expressInfo: ExpressInfoBean
        get() = arguments!!.getParcelable("bundle_express_info")!!

    private val order: GoodsOrderBean
        get() = arguments!!.getParcelable("bundle_goods_order")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerLogisticListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String = getString(R.string.logistics_info)

    /**
     * The delete title appears only when the commodity's user_id equals
     * AppApplication.getMyUserId(); otherwise the title is empty.
     */
    override fun setRightTitle(): String =
            if (order.commodity?.user_id == AppApplication.getMyUserId()) getString(R.string.logistics_delete) else ""

    override fun setRightClick() {
        mPresenter.delExpressInfo(expressInfo.id)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // inflate with attachToRoot set to true returns llWhenUseShow, and the company TextView is
        // found inside that container.
        mTvCompany = LayoutInflater.from(mActivity).inflate(R.layout.header_logistics, llWhenUseShow, true)
                .findViewById(R.id.tv_express_company)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = LogisticListAdapter(mActivity, R.layout.item_logistics, mListDatas)

    override fun isRefreshEnable(): Boolean = false

    override fun isLoadingMoreEnable(): Boolean = false

    override fun initData() {
        mPresenter.getSingleExpressInfo(expressInfo.id)
    }

    override fun getDataSuccesss(bean: ExpressInfoBean) {
        // A missing company passes null into the format alongside the number.
        mTvCompany.text = getString(R.string.logistics_company_format, bean.company?.name, bean.number)
        mListDatas.clear()
        // Clear and then add, so a second success replaces the track instead of appending to it; a
        // null track leaves the list empty.
        mListDatas.addAll(bean.data ?: emptyList())
        refreshData()
    }

    companion object {
        fun newInstance(bundle: Bundle?): LogisticListFragment {
            val fragment = LogisticListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
