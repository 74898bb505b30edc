/*
 * Holds the course list pages in tabs, starting with a single all page and adding more once the
 * category list arrives. mTitles and mFragmentList grow in step, one title per page, so a tab's
 * title and its page share an index. The search button writes a keyword into the shown page's
 * arguments and makes that page refresh.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import android.app.AlertDialog
import android.support.v4.app.Fragment
import android.widget.EditText
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.list.KnowledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

/**
 * The knowledge courses under tabs: all of them, then one tab per category once the categories are loaded.
 */
class KownledgeContainerViewPagerFragment : TSViewPagerFragment<KownledgeListPresenter>() {

    private val mTitles = ArrayList<String>()

    override fun initTitles(): List<String> {
        // The list returned here is the same mTitles object that initData later extends.
        mTitles.add(getString(R.string.kownledge_all))
        return mTitles
    }

    override fun initFragments(): List<Fragment> {
        // The first page is built with a null category id, in step with the single title above.
        return arrayListOf(KnowledgeListFragment.newInstance(null, PAGE_TYPE_CONTAINER, null))
    }

    override fun setRightTitle(): String = getString(R.string.screen_search)

    /**
     * The tab-bar's search: the words typed are searched in the shown tab's courses.
     */
    override fun setRightClick() {
        val input = EditText(mActivity)
        AlertDialog.Builder(mActivity).setTitle(R.string.screen_search).setView(input)
                .setPositiveButton(R.string.screen_search) { _, _ ->
                    val list = mFragmentList[mVpFragment.currentItem] as KnowledgeListFragment
                    list.arguments!!.putString(KnowledgeListFragment.BUNDLE_KEYWORDS, input.text.toString())
                    list.startRefrsh()
                }.show()
    }

    override fun initData() {
        KownledgeRepository(AppApplication.appComponent.serviceManager()).getKnowledgeCategories()
                .subscribe(object : BaseSubscriber<List<KownCategorysBean>>() {
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        // The categories arrive asynchronously; if the fragment is no longer added
                        // by then, the tabs are left untouched.
                        if (!isAdded) {
                            return
                        }
                        // Each category adds one title and one page together; for example, two
                        // categories turn one tab into three, titled all, first and second.
                        for (category in data) {
                            mTitles.add(category.name)
                            mFragmentList.add(KnowledgeListFragment.newInstance(category.id, PAGE_TYPE_CONTAINER, null))
                        }
                        mTsvToolbar.notifyDataSetChanged(mTitles)
                        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
                    }
                })
    }

    companion object {
        const val PAGE_TYPE_CONTAINER = 1

        fun newInstance(): KownledgeContainerViewPagerFragment {
            return KownledgeContainerViewPagerFragment()
        }
    }
}
