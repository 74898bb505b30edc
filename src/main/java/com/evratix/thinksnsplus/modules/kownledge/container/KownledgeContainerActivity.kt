/*
 * Hosts the knowledge container pager fragment built by newInstance. componentInject is empty, so
 * this activity performs no Dagger injection of its own.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class KownledgeContainerActivity : TSActivity<KownledgeListPresenter, KownledgeContainerViewPagerFragment>() {

    override fun getFragment(): KownledgeContainerViewPagerFragment {
        return KownledgeContainerViewPagerFragment.newInstance()
    }

    override fun componentInject() {
    }
}
