package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface ChapterDetailContract {

    interface View : IBaseView<Presenter> {
        /**
         * What the chapter is loaded with (the server's "with"), or null.
         */
        val withExtras: String?

        /**
         * Whether the reader wrote the course (an author has no order to look up).
         */
        val isAuthor: Boolean

        val chapterBean: ChapterBean

        fun chapterHasBeDeleted()

        fun updateCurrentChapterData(data: ChapterBean)

        fun onResponseError(throwable: Throwable)

        /**
         * The reader's paid order of the course, or null when there is none.
         */
        fun getKownledgeOrderSuccess(order: KownledgeOrderBean?)
    }

    interface Presenter {
        fun updateCurrentChapter(data: ChapterBean)

        fun getKownOrder(chapterBean: ChapterBean)

        fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean)

        fun share(mChapterBean: ChapterBean)

        fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean)

        fun publishChapter(mChapterBean: ChapterBean)
    }
}
