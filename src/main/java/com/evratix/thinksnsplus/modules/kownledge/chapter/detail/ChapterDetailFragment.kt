/*
 * Shows one chapter and decides whether the reader must buy the course. initView takes the chapter
 * and course from the arguments, wires the buy button and draws the chapter. initData asks the
 * presenter to refresh the chapter and to look up the reader's order. Replies come back through
 * the View methods: new chapter data is redrawn, a deleted chapter closes the screen, and an order
 * result sets the buy button and records the read.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity

/**
 * A chapter: its title and text as the server gives them to the reader. A reader of a paid course without a paid
 * order gets the buy button (the server keeps the chapter from them); with one, the chapter is kept as the order's
 * last read.
 */
class ChapterDetailFragment : TSFragment<ChapterDetailContract.Presenter>(), ChapterDetailContract.View {

    override lateinit var chapterBean: ChapterBean
    private lateinit var mKownledge: KownledgeBean

    override val withExtras: String? = "knowledge"

    /**
     * Compares the course's author id with the signed-in user's id each time it is read, so it
     * needs mKownledge set by initView first.
     */
    override val isAuthor: Boolean
        get() = mKownledge.author_id == AppApplication.getMyUserId()

    override fun getBodyLayoutId(): Int = R.layout.fragment_chapter_detail

    override fun initView(rootView: View) {
        // The !! operators make missing arguments throw at once. Both keys are filled by
        // ChapterDetailActivity.start.
        chapterBean = arguments!!.getParcelable(ChapterDetailActivity.BUNDLE_CHAPTER)!!
        mKownledge = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!
        rootView.findViewById<View>(R.id.tv_chapter_buy)!!.setOnClickListener { KownledgeOrderActivity.start(mActivity, mKownledge) }
        showChapter()
    }

    override fun initData() {
        // The refresh and the order lookup are sent together; their replies may arrive in either
        // order.
        mPresenter.updateCurrentChapter(chapterBean)
        mPresenter.getKownOrder(chapterBean)
    }

    override fun chapterHasBeDeleted() {
        mActivity.finish()
    }

    override fun updateCurrentChapterData(data: ChapterBean) {
        chapterBean = data
        showChapter()
    }

    override fun onResponseError(throwable: Throwable) {
        showSnackErrorMessage(getString(R.string.err_net_not_work))
    }

    override fun getKownledgeOrderSuccess(order: KownledgeOrderBean?) {
        // Example: no order and a score of 10 show the button, while an existing order or a score
        // of 0 hides it.
        mRootView.findViewById<View>(R.id.tv_chapter_buy)!!.visibility =
                if (order == null && mKownledge.score > 0) View.VISIBLE else View.GONE
        // Only an existing order has its read chapter updated.
        order?.let { mPresenter.updOrderChapterRead(it) }
    }

    private fun showChapter() {
        mToolbarCenter.text = chapterBean.title
        mRootView.findViewById<TextView>(R.id.tv_chapter_title)!!.text = chapterBean.title
        // The text drawn is free_content, as the server gave it.
        mRootView.findViewById<TextView>(R.id.tv_chapter_content)!!.text = chapterBean.free_content
    }

    companion object {
        fun newInstance(bundle: Bundle?): ChapterDetailFragment {
            val fragment = ChapterDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
