/*
 * Opens a question's answers. start puts the question id under QADetailContainerFragment's
 * BUNDLE_QA_ID. getFragment hands all of the intent's extras to the container as its arguments,
 * and the container reads the id back from there when it builds its two pages.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter

/**
 * A question's answers; each page makes its own presenter.
 */
class QADetailActivity : TSActivity<DynamicPresenter, QADetailContainerFragment>() {

    override fun getFragment(): QADetailContainerFragment = QADetailContainerFragment.newInstance(intent.extras)

    override fun componentInject() {
    }

    companion object {
        fun start(context: Context, qaId: Long) {
            context.startActivity(Intent(context, QADetailActivity::class.java).putExtra(QADetailContainerFragment.BUNDLE_QA_ID, qaId))
        }
    }
}
