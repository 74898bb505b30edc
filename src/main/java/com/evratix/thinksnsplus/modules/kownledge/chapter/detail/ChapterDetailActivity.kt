/*
 * Hosts ChapterDetailFragment and injects its presenter. start puts the chapter and its course
 * into the intent as Parcelables. getFragment passes the intent's extras on as the fragment's
 * arguments, and the fragment reads them under the same two keys. componentInject builds the
 * chapter component from the app component and a presenter module wrapping the hosted fragment,
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity

/**
 * One chapter of a course.
 */
class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {

    override fun getFragment(): ChapterDetailFragment = ChapterDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.appComponent)
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_CHAPTER = "bundle_chapter"

        /**
         * The casts select the Parcelable overload of putExtra, which the fragment reads back with
         * getParcelable.
         */
        fun start(context: Context, chapter: ChapterBean, kownledge: KownledgeBean) {
            context.startActivity(Intent(context, ChapterDetailActivity::class.java)
                    .putExtra(BUNDLE_CHAPTER, chapter as Parcelable)
                    .putExtra(KownledgeDetailActivity.BUNDLE_KOWNLEDGE, kownledge as Parcelable))
        }
    }
}
