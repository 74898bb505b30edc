/*
 * Hosts two classmate lists in a tabbed view pager, titled "active" and "latest joined". Each page
 * is a MyClassMateFragment that gets this container as its refresh-state listener. initViewPager
 * styles the toolbar tabs, fills the adapter from initFragments and then binds the tabs to the
 * pager. Titles and fragments are matched by index, so their two lists must stay in the same
 * order. A refresh request reaches only the visible page.
 */
package com.evratix.thinksnsplus.modules.train.classmate

import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.users.container.UsersContainerContract
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardrContract
import com.evratix.thinksnsplus.widget.coordinatorlayout.UsersContainerBehavior
import java.util.ArrayList

class MyClassMateContainerFragment : TSViewPagerFragment<UsersContainerContract.Presenter>(), MyClassMateFragment.OnRefreshStateChangeLisenler, UsersContainerContract.View, UsersContainerBehavior.onRefreshChangeListener {


    override fun getBodyLayoutId(): Int = R.layout.fragment_my_class_contaienr

    override fun initTitles(): MutableList<String> = mutableListOf(getString(R.string.active), getString(R.string.the_last))

    /**
     * The list is built only on the first call; later calls return the same instances, so pages
     * are not recreated.
     */
    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            // The numbers 4 and 5 go to newInstance unchanged; index 0 pairs with the "active"
            // title and index 1 with "latest".
            mFragmentList.add(MyClassMateFragment.newInstance(4, this))//活跃
            mFragmentList.add(MyClassMateFragment.newInstance(5, this))//最新加入
        }
        return mFragmentList
    }

    override fun initViewPager(rootView: View) {
        // The toolbar must be found and styled before initTabView, which needs the pager and its
        // adapter already set.
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_large))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabNormalColorResource(R.color.colorW3)
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(false)
        mTsvToolbar.setIndicatorMatchWidth(true)
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        // With a limit of 1 and only two pages, both fragments stay loaded while either one is
        // shown.
        mVpFragment.offscreenPageLimit = getOffsetPage()
    }

    override fun getOffsetPage(): Int = 1

    companion object {

        fun newInstance(): MyClassMateContainerFragment {
            val fragment = MyClassMateContainerFragment()
            return fragment
        }
    }

    /**
     * Left empty; this container does not react to the refresh-state callbacks.
     */
    override fun stopRefresh() {

    }

    override fun onRefreshClosed() {

    }

    override fun doRefresh() {
        // currentItem indexes mFragmentList directly; a page that does not implement
        // UsersCardrContract.View is skipped without refreshing.
        if (mFragmentList[mVpFragment.currentItem] is UsersCardrContract.View) {
            (mFragmentList[mVpFragment.currentItem] as UsersCardrContract.View).refreshDataWithNoAnimation()
        }
    }

    override fun alphaChange(point: Float, titleColor: Int, bgColor: Int, titleIconColor: Int) {
        // 无需透明度变化
    }

    override fun showToolbar(): Boolean = false

}
