package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * The buyer's delivery addresses; the fragment brings in its own presenter. Back goes to the fragment.
 */
class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {

    /** Set while the fragment handles a back press, so its own way back (the toolbar's) closes the screen. */
    private var mInFragmentBack = false

    override fun getFragment(): Fragment = GoodsAddressListFragment.initFragment(intent.extras)

    override fun componentInject() {
    }

    override fun onBackPressed() {
        if (mInFragmentBack) {
            super.onBackPressed()
            return
        }
        mInFragmentBack = true
        mContanierFragment.onBackPressed()
        mInFragmentBack = false
    }

    companion object {
        /**
         * Opens the list to pick an address (the chosen one, if any, marked), with the result under
         * "bundle_goods_address".
         */
        fun startToChoose(fragment: Fragment, chosen: GoodsAddressBean?, requestCode: Int) {
            val bundle = Bundle()
            bundle.putBoolean(GoodsAddressListFragment.BUNDLE_IS_LOOK, true)
            bundle.putParcelable("bundle_goods_address", chosen)
            fragment.startActivityForResult(Intent(fragment.activity, GoodsAddressListActivity::class.java).putExtras(bundle), requestCode)
        }
    }
}
