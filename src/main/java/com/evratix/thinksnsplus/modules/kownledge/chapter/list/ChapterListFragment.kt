/*
 * Shows the chapter titles of the course held in its arguments and opens a chapter on tap. Every
 * read of mKownledge unpacks the course again from the arguments, which newInstance sets from the
 * activity's extras. The view methods give the presenter the course id and the status filter. The
 * adapter draws rows from mListDatas, the same list onItemClick indexes by position.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A course's chapters by title, 20 a page; the author sees the unpublished ones too. A tap opens the chapter.
 */
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(), ChapterListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Throws if the fragment has no arguments or they hold no course under this key, for example
     * when newInstance was given a null bundle.
     */
    private val mKownledge: KownledgeBean
        get() = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!

    override fun setCenterTitle(): String = getString(R.string.kown_chapters)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<ChapterBean>(mActivity, R.layout.item_chapter_list, mListDatas) {
            override fun convert(holder: ViewHolder, data: ChapterBean, position: Int) {
                holder.setText(R.id.tv_chapter_title, data.title)
            }
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun getKownledgeId(): Long? = mKownledge.id

    /**
     * Only the signed-in user decides the filter: if author_id and the user's id match, say both
     * are 42, the result is null; any other pair gives 1.
     */
    override fun setQueryChapterStatus(): Int? = if (mKownledge.author_id == AppApplication.getMyUserId()) null else 1

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        ChapterDetailActivity.start(mActivity, mListDatas[position], mKownledge)
    }

    /**
     * Returning false leaves the long press unhandled.
     */
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    companion object {
        fun newInstance(bundle: Bundle?): ChapterListFragment {
            val fragment = ChapterListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
