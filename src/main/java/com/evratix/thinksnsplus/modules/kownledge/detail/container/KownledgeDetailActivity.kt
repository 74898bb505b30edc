package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * A knowledge course's detail (its container fragment and contract are still to be written round KownledgeDetailContanerPresenter): a plain screen for now that shows what it was given.
 */
class KownledgeDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.screen_kownledge_detail)
        val bean = intent.getSerializableExtra(BUNDLE_KOWNLEDGE) as KownledgeBean
        val textView = TextView(this)
        textView.text = "$title\nid: ${bean.id}"
        setContentView(textView)
    }

    companion object  {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        fun start(context: Context, bean: KownledgeBean) {
            val intent = Intent(context, KownledgeDetailActivity::class.java)
            intent.putExtra(BUNDLE_KOWNLEDGE, bean as java.io.Serializable)
            context.startActivity(intent)
        }
    }
}
