/*
 * Keeps one KownledgeBean in mKownledge, read from the arguments in initView and then replaced or
 * edited through the View callbacks. Each callback that changes the course ends in showKownledge,
 * which rewrites every text field and the toolbar title from that bean. Clicks and menu items read
 * mKownledge when triggered and pass it to the presenter or to the chapter and order screens. The
 * comments list is a child fragment given the course id and this fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.KownledgeCommentDynamicFragment
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment

/**
 * A knowledge course: its title, subtitle, price, author, category and introduction, as it was opened and then as
 * loaded; it can be collected, and its author followed; its chapters open from here, and a paid course not bought yet can
 * be bought; the toolbar's menu holds the course's other actions;
 * under it the comments sent on it, with their count. A course gone from the server closes the screen.
 */
class KownledgeDetailContainerFragment : TSFragment<KownledgeDetailContanerContract.Presenter>(), KownledgeDetailContanerContract.View,
        DynamicFragment.OnCommentClickListener {

    /**
     * A page (the comments) the course's screen can have load its first page again.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Lambdas read this property when tapped, so they act on the latest copy. Reading it before
     * initView throws.
     */
    private lateinit var mKownledge: KownledgeBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_detail_container

    override fun initView(rootView: View) {
        // Both !! fail at once if the arguments carry no course under BUNDLE_KOWNLEDGE, as
        // KownledgeDetailActivity.start provides.
        mKownledge = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!
        rootView.findViewById<View>(R.id.tv_kown_collect)!!.setOnClickListener { mPresenter.doCollect(mKownledge) }
        rootView.findViewById<View>(R.id.tv_kown_follow)!!.setOnClickListener {
            // A course without a user ignores the tap.
            mKownledge.user?.let { mPresenter.handleUserFollowState(it) }
        }
        rootView.findViewById<View>(R.id.tv_kown_chapters)!!.setOnClickListener { ChapterListActivity.start(mActivity, mKownledge) }
        rootView.findViewById<View>(R.id.tv_kown_buy)!!.setOnClickListener { KownledgeOrderActivity.start(mActivity, mKownledge) }
        // The child manager ties the list to this fragment. commit() is asynchronous, so the list
        // is not attached yet when showKownledge runs below.
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_kown_comments, KownledgeCommentDynamicFragment.newInstance(mKownledge.id, this)).commit()
        // Draws the course as it arrived in the arguments, before any load.
        showKownledge()
    }

    override fun initData() {
        // Results come back through kownledgeHasBeDeleted and the update callbacks below.
        mPresenter.getCurrentKownledgeDetail(mKownledge)
    }

    /**
     * Asks for the two relations showKownledge reads: user for author and follow label, and
     * category.
     */
    override fun getWithExtras(): String? = "user,category"

    override fun kownledgeHasBeDeleted() {
        // Closes the whole activity, not just this fragment.
        mActivity.finish()
    }

    override fun updateCurrentKownledge(data: KownledgeBean, add: Boolean) {
        mKownledge = data
        mRootView.findViewById<View>(R.id.tv_kown_buy)!!.visibility =
                if (add && data.score > 0 && !data.isPurchased && data.author_id != AppApplication.getMyUserId()) View.VISIBLE else View.GONE
        showKownledge()
    }

    override fun setRightTitle(): String = getString(R.string.detail_more)

    /**
     * The course's actions: its author deletes, publishes, pins it for all or in its category (or unpins it); anyone
     * shares it.
     */
    override fun setRightClick() {
        // Labels and actions share one list, so a dialog index picks the matching action.
        val actions = ArrayList<Pair<Int, () -> Unit>>()
        if (mKownledge.author_id == AppApplication.getMyUserId()) {
            actions.add(R.string.detail_delete to { mPresenter.deleteKownledge(mKownledge, false) })
            // Any status other than 1 offers publishing.
            if (mKownledge.status != 1) {
                actions.add(R.string.detail_publish to { mPresenter.publishKown(mKownledge) })
            }
            // Each pin entry passes whether the course is already pinned. For example, with
            // topped_at null and category_topped_at set, the author sees Delete, detail_top,
            // detail_top_category_cancel and Share, and tapping index 2 calls
            // topClassifyOrCancel(true, course).
            actions.add((if (mKownledge.topped_at == null) R.string.detail_top else R.string.detail_top_cancel) to
                    { mPresenter.topAllOrCancel(mKownledge.topped_at != null, mKownledge) })
            actions.add((if (mKownledge.category_topped_at == null) R.string.detail_top_category else R.string.detail_top_category_cancel) to
                    { mPresenter.topClassifyOrCancel(mKownledge.category_topped_at != null, mKownledge) })
        }
        // Added last for everyone, so a viewer who is not the author sees this one item.
        actions.add(R.string.detail_share to { mPresenter.share(mKownledge, null) })
        // which is the position in the shown array, the same order as actions.
        AlertDialog.Builder(mActivity).setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }.show()
    }

    override fun updateCurrentKownledgeData(data: KownledgeBean) {
        // Unlike updateCurrentKownledge, this leaves the buy button as it is.
        mKownledge = data
        showKownledge()
    }

    override fun updateCollection(collected: Boolean) {
        // Changes only the flag on the current bean; the rest stays.
        mKownledge.isLiked = collected
        showKownledge()
    }

    override fun updateFollowState() {
        showKownledge()
    }

    /**
     * Comments sent on the course while it is shown.
     */
    fun addCommentCount(count: Int) {
        // Local count only: 5 comments plus count 1 shows 6; a negative count lowers it.
        mKownledge.comments_count += count
        showKownledge()
    }

    override fun showCommentView(dynamicDetailBean: DynamicDetailBean, position: Int, listener: CommentFragment.OnCommentCountUpdateListener?) {
        val bundle = Bundle()
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamicDetailBean)
        val sheet = DynamicCommentFragment.newInstance(bundle)
        sheet.setOnCommentCountUpdateListener(listener)
        // Uses the parent manager because android.R.id.content is the activity's content area, so
        // the sheet covers the whole screen. The back stack entry lets Back remove it, and !!
        // throws if the fragment is detached.
        fragmentManager!!.beginTransaction().add(android.R.id.content, sheet).addToBackStack(null).commit()
    }

    private fun text(id: Int, value: CharSequence?) {
        // !! throws if the layout lacks the id.
        mRootView.findViewById<TextView>(id)!!.text = value
    }

    private fun showKownledge() {
        mToolbarCenter.text = mKownledge.title
        text(R.id.tv_kown_title, mKownledge.title)
        text(R.id.tv_kown_sub_title, mKownledge.subtitle)
        // A score of 30 shows "30" followed by the configured gold name; a score of 0 or less
        // shows the free text.
        text(R.id.tv_kown_gold, if (mKownledge.score > 0) mKownledge.score.toString() + ConfigRepository.getGoldName(mActivity)
                else getString(R.string.free))
        text(R.id.tv_kown_join, String.format(getString(R.string.kown_joined_number), mKownledge.orders_count))
        text(R.id.tv_kown_author, mKownledge.user?.name)
        text(R.id.tv_kown_category, mKownledge.category?.name)
        text(R.id.tv_kown_intro, mKownledge.intro)
        text(R.id.tv_kown_comment_count, String.format(getString(R.string.kown_comment_count_format), mKownledge.comments_count))
        text(R.id.tv_kown_collect, getString(if (mKownledge.isLiked) R.string.kown_collected else R.string.kown_collect))
        // == true makes a missing user or a null flag show the follow label.
        text(R.id.tv_kown_follow, getString(if (mKownledge.user?.isFollowing == true) R.string.kown_followed else R.string.kown_follow))
    }

    companion object {
        /**
         * A null bundle is accepted here but makes initView's !! fail.
         */
        fun newInstance(bundle: Bundle?): KownledgeDetailContainerFragment {
            val fragment = KownledgeDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
