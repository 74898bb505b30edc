package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

/**
 * The express company search; the company picked is handed back (CompanyListFragment.BUNDLE_EXPRESS_COMPANY).
 */
class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>() {

    override fun getFragment(): CompanyListFragment = CompanyListFragment.newInstance(intent.extras)

    override fun componentInject() {
    }
}
