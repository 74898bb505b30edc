package com.evratix.thinksnsplus.modules.qa.detail

import android.os.Bundle
import android.support.v4.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment

/**
 * A question's answers under two tabs, the hot ones and the newest (each a QADynamicFragment of the question);
 * an answer's comments open in the comment sheet.
 */
class QADetailContainerFragment : TSViewPagerFragment<DynamicContract.Presenter>(), DynamicFragment.OnCommentClickListener {

    /**
     * A page that loads its first page again when the question's answers change.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    override fun initTitles(): List<String> = listOf(getString(R.string.qa_answers_hot), getString(R.string.qa_answers_new))

    override fun initFragments(): List<Fragment> {
        val qaId = arguments!!.getLong(BUNDLE_QA_ID)
        return listOf(QADynamicFragment.newInstance(qaId, "qa_detial_hot", this),
                QADynamicFragment.newInstance(qaId, "qa_detail_new", this))
    }

    /**
     * An answer of this question was deleted from one list: both lists load again.
     */
    fun onDynamicDeleted() {
        refreshData()
    }

    fun setCurrentTab(position: Int) {
        mVpFragment.currentItem = position
    }

    fun refreshData() {
        for (fragment in mFragmentList) {
            (fragment as RefreshListener).onRefresh()
        }
    }

    override fun showCommentView(dynamicDetailBean: DynamicDetailBean, position: Int, listener: CommentFragment.OnCommentCountUpdateListener?) {
        val bundle = Bundle()
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamicDetailBean)
        val sheet = DynamicCommentFragment.newInstance(bundle)
        sheet.setOnCommentCountUpdateListener(listener)
        fragmentManager!!.beginTransaction().add(android.R.id.content, sheet).addToBackStack(null).commit()
    }

    companion object {
        const val BUNDLE_QA_ID = "bundle_qa_id"

        fun newInstance(bundle: Bundle?): QADetailContainerFragment {
            val fragment = QADetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
