package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.TSActivity

/**
 * The courses the user bought (the mine tab's paid content); the fragment makes its own presenter.
 */
class KownledgeBuyedActivity : TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment>() {

    override fun getFragment(): KownledgeBuyedFragment = KownledgeBuyedFragment.newInstance(intent.extras)

    override fun componentInject() {
    }
}
