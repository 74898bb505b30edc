package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

interface ChapterListContract {

    interface View : ITSListView<ChapterBean, Presenter> {
        /**
         * The course whose chapters are listed.
         */
        fun getKownledgeId(): Long?

        /**
         * The published filter (1: only published), null for all (the author sees drafts too).
         */
        fun setQueryChapterStatus(): Int?
    }

    interface Presenter : ITSListPresenter<ChapterBean>
}
