/*
 * Hosts the chapter list of one knowledge course. start puts the course into the launching intent,
 * and getFragment passes those extras on as the fragment's arguments. componentInject builds the
 * chapter-list component around that fragment to supply this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity

/**
 * A course's chapters.
 */
class ChapterListActivity : TSActivity<ChapterListPresenter, ChapterListFragment>() {

    override fun getFragment(): ChapterListFragment = ChapterListFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerChapterListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .chapterListPresenterModule(ChapterListPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context, kownledge: KownledgeBean) {
            // The explicit Parcelable cast picks the Parcelable overload of putExtra, under the
            // key the fragment reads back.
            context.startActivity(Intent(context, ChapterListActivity::class.java)
                    .putExtra(KownledgeDetailActivity.BUNDLE_KOWNLEDGE, kownledge as Parcelable))
        }
    }
}
