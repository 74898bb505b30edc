/*
 * Shows classmates in a three-column grid, backed by a users-card presenter that a Dagger
 * component injects in onCreate. The list mode comes from the fragment arguments, is read in
 * initView and is exposed through getCurrentType. A follow tap goes from the adapter to this
 * fragment, then to the presenter, which reports back through upDateFollowFansState so one row is
 * redrawn. When a first-page refresh ends, the optional listener is notified.
 */
package com.evratix.thinksnsplus.modules.train.classmate

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardPresenter
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardPresenterModule
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardrContract
import com.evratix.thinksnsplus.modules.users.container.list.UsersComponent
import javax.inject.Inject

class MyClassMateFragment :TSListFragment<UsersCardrContract.Presenter, UserInfoBean>(),MyClassMateAdapter.FollowClickLisenler, UsersCardrContract.View{

    /**
     * Set by newInstance; while null, finished refreshes notify no one.
     */
    var mOnRefreshStateChangeLisenler: OnRefreshStateChangeLisenler? = null

    @Inject
    lateinit var mUsersCardPresenter: UsersCardPresenter

    /**
     * Starts as the active-classmates mode and is replaced in initView when arguments exist.
     */
    private var mType=USERS_TYPE_CLASS_MATE_ACITVE

    fun setmOnRefreshStateChangeLisenler(mOnRefreshStateChangeLisenler: OnRefreshStateChangeLisenler) {
        this.mOnRefreshStateChangeLisenler = mOnRefreshStateChangeLisenler
    }

    override fun getCurrentType(): Int {
        return mType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment as its view, so presenter callbacks such as
        // upDateFollowFansState land here.
        UsersComponent.builder()
            .appComponent(AppApplication.appComponent)
            .usersCardPresenterModule(UsersCardPresenterModule(this))
            .build().inject(this)
    }

    override fun getLayoutManager(): GridLayoutManager = GridLayoutManager(context, ITEM_NUM)

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Each cell gets 5dp on both sides, so two neighbouring cells sit 10dp apart; the
                // outer edges also get the list padding set in initView.
                outRect.left = ConvertUtils.dp2px(context, 5f)
                outRect.right = ConvertUtils.dp2px(context, 5f)
                outRect.top = 0
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
            }
        }
    }

    override fun getAdapter(): MyClassMateAdapter {
        // The adapter shares mListDatas with the base list and reports follow taps back to this
        // fragment; context!! throws if the fragment is detached.
        return MyClassMateAdapter(context!!, mListDatas, this)
    }

    override fun onFollowClicked(view: TextView, position: Int) {
        // Only the position is passed, and the presenter answers through upDateFollowFansState.
        mPresenter.handleFollowUser(position)
    }

    override fun upDateFollowFansState(position: Int) {
        refreshData(position)
    }

    override fun initView(rootView: View?) {
        // The type is read before super.initView so the base setup already sees the chosen mode; a
        // bundle without the key gives 0.
        if (arguments != null) {
            mType = arguments!!.getInt(BUNDLE_MY_CLASS_MATE_TYPE)
        }
        super.initView(rootView)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_normal), 0, resources.getDimensionPixelOffset(R.dimen.spacing_normal), 0)
    }

    override fun refreshDataWithNoAnimation() {
        // Fetches from the network directly, with no refresh animation.
        getNewDataFromNet()
    }

    override fun getCompanyId(): Long {
        TODO("not implemented")
    }

    override fun updateUIEmployeeCard(employeesList: List<Employees>) {
        TODO("not implemented")
    }

    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        // Load-more results are skipped, so the listener hears only about first-page refreshes.
        if (!isLoadMore && mOnRefreshStateChangeLisenler != null) {
            mOnRefreshStateChangeLisenler!!.onRefreshClosed()
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        // Pull-to-refresh is off, so reloads come through refreshDataWithNoAnimation.
        return false
    }

    companion object {

        private const val ITEM_NUM = 3

        const val USERS_TYPE_CLASS_MATE_ACITVE = 4
        const val USERS_TYPE_CLASS_MATE_NEW = 5
        const val BUNDLE_MY_CLASS_MATE_TYPE = "BUNDLE_MY_CLASS_MATE_TYPE"
        /**
         * The type travels in the arguments bundle, while the listener is set directly on the new
         * instance.
         */
        fun newInstance(type: Int= USERS_TYPE_CLASS_MATE_ACITVE, l: OnRefreshStateChangeLisenler): MyClassMateFragment {
            val bundle = Bundle()
            val usersFragment = MyClassMateFragment()
            bundle.putInt(BUNDLE_MY_CLASS_MATE_TYPE, type)
            usersFragment.arguments = bundle
            usersFragment.setmOnRefreshStateChangeLisenler(l)
            return usersFragment
        }
    }

    interface OnRefreshStateChangeLisenler {
        fun onRefreshClosed()
    }
}
