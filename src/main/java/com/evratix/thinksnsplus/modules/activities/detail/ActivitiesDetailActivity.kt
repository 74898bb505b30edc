/*
 * Shows one activity's id. startActivity stores an ActivitiesBean in the intent as a Serializable
 * under BUNDLE_ACTIVITY, and onCreate reads it back under the same key.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * An activity's detail: a plain screen that shows what it was given.
 */
class ActivitiesDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.screen_activity_detail)
        // The extra must be present: without it the null cannot be cast to ActivitiesBean, and
        // onCreate throws.
        val bean = intent.getSerializableExtra(BUNDLE_ACTIVITY) as ActivitiesBean
        val textView = TextView(this)
        textView.text = "$title\nid: ${bean.id}"
        setContentView(textView)
    }

    companion object launcher {
        const val BUNDLE_ACTIVITY = "bundle_activity"

        fun startActivity(context: Context, bean: ActivitiesBean) {
            val intent = Intent(context, ActivitiesDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, which matches
            // getSerializableExtra on the reading side.
            intent.putExtra(BUNDLE_ACTIVITY, bean as java.io.Serializable)
            context.startActivity(intent)
        }
    }
}
