/*
 * Shows a bare create-activity screen. start passes an int type under BUNDLE_TYPE, and onCreate
 * shows the title with that type below it.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.evratix.thinksnsplus.R

/**
 * Creating an activity: a plain screen that shows what it was started with.
 */
class CreateActivitiesActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.screen_create_activities)
        val textView = TextView(this)
        // title is the string set just above. A missing extra shows as 0, so a start with type 3
        // shows the title and then 3.
        textView.text = "$title\n${intent.getIntExtra(BUNDLE_TYPE, 0)}"
        setContentView(textView)
    }

    companion object {
        const val BUNDLE_TYPE = "bundle_type"

        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, CreateActivitiesActivity::class.java).putExtra(BUNDLE_TYPE, type))
        }
    }
}
