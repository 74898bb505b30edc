package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/**
 * One level of choosing an area (province, city, county), as the extras say.
 */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {

    override fun getFragment(): AreaListFragment = AreaListFragment.initFragment(intent.extras)

    override fun componentInject() {
    }
}
