/*
 * Hosts the course-detail fragment and hands it the Intent's extras unchanged as its arguments. It
 * builds the detail component with that fragment as the presenter's view. start is the way in: it
 * packs the course under BUNDLE_KOWNLEDGE, the key the fragment reads back in initView.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * A knowledge course's detail.
 */
class KownledgeDetailActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailContainerFragment>() {

    override fun getFragment(): KownledgeDetailContainerFragment {
        return KownledgeDetailContainerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The fragment, not the activity, goes into the module as the contract view; inject(this)
        // then sets the activity's presenter.
        DaggerKownledgeDetailContanerComponent.builder()
                .appComponent(AppApplication.appComponent)
                .kownledgeDetailContanerPresenterModule(KownledgeDetailContanerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        fun start(context: Context, bean: KownledgeBean) {
            val bundle = Bundle()
            // The whole bean travels as a Parcelable; the fragment shows this copy until the
            // presenter sends a newer one.
            bundle.putParcelable(BUNDLE_KOWNLEDGE, bean)
            val intent = Intent(context, KownledgeDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
