/*
 * Hosts the VIP screen. It builds its fragment from the launching intent's extras, then wires the
 * presenter through a Dagger component that uses that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class VipActivity : TSActivity<VipPresenter, VipFragment>() {
    override fun getFragment(): VipFragment {
        val data = intent
        return VipFragment.newInstance(data.extras)
    }

    override fun componentInject() {
        // The container fragment must implement VipContract.View or this cast throws; that same
        // object becomes the view the presenter receives.
        val vipFragment = mContanierFragment as VipContract.View
        VipComponentImpl.builder()
                .appComponent(AppApplication.appComponent)
                .vipModule(VipPresenterModule(vipFragment))
                .build().inject(this)
    }

    companion object {

        /**
         * start this activity
         *
         */
        fun startVipActivity(context: Context) {
            // With an empty bundle, a screen started this way gives the fragment extras that are
            // non-null but empty.
            val bundle = Bundle()
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
