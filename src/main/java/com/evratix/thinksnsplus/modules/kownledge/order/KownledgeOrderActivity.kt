/*
 * Opens the course purchase screen. start puts the course into the launch intent under the detail
 * screen's bundle key, and getFragment passes the intent's extras to the fragment. componentInject
 * builds the order component with the container fragment as the contract view, so the presenter it
 * injects reports to that fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity

/**
 * Buying a course.
 */
class KownledgeOrderActivity : TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {

    override fun getFragment(): KownledgeOrderFragment = KownledgeOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerKownledgeOrderComponent.builder()
                .appComponent(AppApplication.appComponent)
                .kownledgeOrderPresenterModule(KownledgeOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context, kownledge: KownledgeBean) {
            context.startActivity(Intent(context, KownledgeOrderActivity::class.java)
                    .putExtra(KownledgeDetailActivity.BUNDLE_KOWNLEDGE, kownledge as Parcelable))
        }
    }
}
