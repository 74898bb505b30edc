/*
 * Shows the InfoBean it was started with: the screen title, then a line with the bean's id. start
 * puts the bean into the intent as Serializable under BUNDLE_INFO, and onCreate reads it back from
 * that key.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

/**
 * An information article's detail: a plain screen that shows what it was given.
 */
class InfoDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.screen_info_detail)
        // The cast is non-null, so an intent without this extra throws here; start is the way to
        // open the screen.
        val bean = intent.getSerializableExtra(BUNDLE_INFO) as InfoBean
        val textView = TextView(this)
        // title is the activity title set just above.
        textView.text = "$title\nid: ${bean.id}"
        setContentView(textView)
    }

    companion object  {
        const val BUNDLE_INFO = "bundle_info"

        fun start(context: Context, bean: InfoBean) {
            val intent = Intent(context, InfoDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in onCreate.
            intent.putExtra(BUNDLE_INFO, bean as java.io.Serializable)
            context.startActivity(intent)
        }
    }
}
