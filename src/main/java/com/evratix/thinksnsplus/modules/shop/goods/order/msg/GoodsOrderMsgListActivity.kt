/*
 * Activity that hosts the goods order message list. When the base activity asks for its fragment,
 * the fragment is built from the launching intent's extras, so the caller's arguments pass
 * straight through.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

/**
 * @Describe 商品订单列表
 */

class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {

    override fun getFragment(): GoodsOrderMsgListFragment {
        return createFragmentFromIntent()
    }

    /**
     * Empty, so this activity performs no component injection.
     */
    override fun componentInject() {}

    protected fun createFragmentFromIntent(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(getIntent().getExtras())
    }
}
