/*
 * Builds its Dagger component in onCreate and adds a header holding a search box and a row of hot
 * companies above the list. A tap on a list row or on a hot company both go through choose, which
 * sets RESULT_OK on the host activity and finishes it. The adapter shares mListDatas with the base
 * list, and the hot row is rebuilt whole on each setHotCompanyList call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * The express companies: the hot ones above the list, a search by name (the list then pages on), a company picked
 * is handed back to the screen that asked.
 */
class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View {

    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter

    private lateinit var mEtSearch: EditText
    private lateinit var mLlHot: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. build() throws IllegalStateException if the module or
        // AppComponent is not set, and inject only assigns mCompanyListPresenter.
        DaggerCompanyListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .companyListPresenterModule(CompanyListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String = getString(R.string.express_company_choose)

    override fun initView(rootView: View) {
        super.initView(rootView)
        // With attachToRoot set to true, inflate returns llWhenUseShow rather than the new layout,
        // so the lookups below search the whole container.
        val header = LayoutInflater.from(mActivity).inflate(R.layout.header_express_company, llWhenUseShow, true)
        mEtSearch = header.findViewById(R.id.et_search)
        mLlHot = header.findViewById(R.id.ll_hot_companies)
        header.findViewById<View>(R.id.tv_search).setOnClickListener { startRefrsh() }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<ExpressCompany>(mActivity, R.layout.item_express_company, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressCompany, position: Int) {
                holder.setText(R.id.tv_name, data.name)
                // The listener is reset on every bind, so a recycled row picks the company it
                // currently shows.
                holder.convertView.setOnClickListener { choose(data) }
            }
        }
    }

    private fun choose(company: ExpressCompany) {
        // The cast selects the Parcelable overload of putExtra. Finishing the activity delivers
        // the result to the screen that started it for a result.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(BUNDLE_EXPRESS_COMPANY, company as Parcelable))
        mActivity.finish()
    }

    /**
     * Trimmed, so "  SF " is reported as "SF".
     */
    override fun getSearchKeyWords(): String? = mEtSearch.text.toString().trim()

    override fun setHotCompanyList(data: List<ExpressCompany>) {
        // Cleared first, so repeated calls replace the row rather than append to it; an empty list
        // leaves the row blank.
        mLlHot.removeAllViews()
        for (company in data) {
            val name = TextView(mActivity)
            name.text = company.name
            name.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.spacing_mid), 0)
            name.setOnClickListener { choose(company) }
            mLlHot.addView(name)
        }
    }

    companion object {
        const val BUNDLE_EXPRESS_COMPANY = "bundle_express_company"

        fun newInstance(bundle: Bundle?): CompanyListFragment {
            val fragment = CompanyListFragment()
            // A null bundle is accepted and leaves the fragment without arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
