/*
 * Shows one goods and routes the user's taps to the contract presenter, which answers through the
 * View callbacks. The goods arrive as a Serializable argument and are drawn at once. They are
 * replaced whenever a callback brings a newer copy. Every update goes through showGoods, which
 * redraws all fields from mGoodsBean, so the screen follows that one field. initData reads the
 * mGoodsBean set in initView and so has to run after it. The comment list is a child fragment that
 * gets this fragment as its OnCommentClickListener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity

/**
 * A goods: its title, price, seller, category, description and the latest buyers, as opened and then as loaded; it
 * can be collected, its seller followed, shared and bought (once the server's copy is checked), edited by its seller; its comments below. Goods gone from the server close the screen.
 */
class GoodsDetailContainerFragment : TSFragment<GoodsDetailContanerContract.Presenter>(), GoodsDetailContanerContract.View,
        DynamicFragment.OnCommentClickListener {

    /**
     * Set in initView and replaced by the update callbacks. Being lateinit, reading it before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoodsBean: GoodsBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail_container

    override fun initView(rootView: View) {
        // Throws a NullPointerException when no arguments were set, and a ClassCastException when
        // the extra under BUNDLE_GOODS is not a GoodsBean.
        mGoodsBean = arguments!!.getSerializable(GoodsDetailActivity.BUNDLE_GOODS) as GoodsBean
        rootView.findViewById<View>(R.id.tv_goods_collect)!!.setOnClickListener { mPresenter.doCollect(mGoodsBean) }
        rootView.findViewById<View>(R.id.tv_goods_follow)!!.setOnClickListener {
            // When the goods have no seller user, the tap does nothing.
            mGoodsBean.user?.let { mPresenter.handleUserFollowState(it) }
        }
        rootView.findViewById<View>(R.id.tv_goods_share)!!.setOnClickListener { mPresenter.share(mGoodsBean) }
        // Buying starts with the presenter's check. The order screen itself is opened in
        // checkBuyConditionSuccess.
        rootView.findViewById<View>(R.id.tv_goods_buy)!!.setOnClickListener { mPresenter.checkBuyCondition(mGoodsBean, false) }
        // The edit button is wired for everyone, but showGoods hides it unless the signed-in user
        // is the seller.
        rootView.findViewById<View>(R.id.tv_goods_edit)!!.setOnClickListener { SendGoodsActivity.startSendGoodsActivity(mActivity, mGoodsBean) }
        // Draws the goods as opened, before any newer copy from the presenter arrives.
        showGoods()
        // The comment list is keyed by the goods id. replace keeps a single list in the container.
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_goods_comments, GoodsCommentDynamicFragment.newInstance(mGoodsBean.id, this)).commit()
    }

    override fun initData() {
        // The positional flags are isNeedInitViewPager true, isNeedCheckCanComment false and
        // isNeedRefreshBanner true.
        mPresenter.updateCurrentGoods(mGoodsBean, true, false, true)
        // The buyers' names come back through showGoodsBuedOrderSubtitles.
        mPresenter.getGoodsOrderSubtitles(mGoodsBean.id)
    }

    override fun goodsHasBeDeleted() {
        mActivity.finish()
    }

    /**
     * The view pager and banner flags are ignored here: the whole goods are redrawn either way.
     */
    override fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedRefreshBanner: Boolean) {
        mGoodsBean = data
        showGoods()
    }

    override fun updateCurrentGoodsData(data: GoodsBean) {
        mGoodsBean = data
        showGoods()
    }

    /**
     * Only the liked flag is changed locally; the rest of mGoodsBean stays as last received.
     */
    override fun updateCollection(collected: Boolean) {
        mGoodsBean.isLiked = collected
        showGoods()
    }

    /**
     * Nothing is stored here. The follow label reads user.isFollowing from mGoodsBean, so a change
     * shows only if that user object was already updated.
     */
    override fun updateFollowState() {
        showGoods()
    }

    /**
     * A buyer comments on the goods with a dynamic.
     */
    override fun goSendComment() {
        val sendDynamicBean = SendDynamicDataBean()
        sendDynamicBean.dynamicType = 1
        sendDynamicBean.goodsBean = mGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(mActivity, sendDynamicBean)
    }

    override fun setRightTitle(): String = getString(R.string.detail_more)

    /**
     * The goods' actions: anyone may comment (once they bought them); the seller deletes them and pins them for all
     * or in their category (or unpins them).
     */
    override fun setRightClick() {
        // Each action pairs a label resource with its handler, so the dialog's item index picks
        // both the label and the action that runs.
        val actions = ArrayList<Pair<Int, () -> Unit>>()
        actions.add(R.string.detail_comment to { mPresenter.checkCanComment(mGoodsBean) })
        // The seller-only actions depend on the goods' user_id matching the signed-in user's id.
        // Anyone else sees only the comment action.
        if (mGoodsBean.user_id == AppApplication.getMyUserId()) {
            actions.add(R.string.detail_delete to { mPresenter.deleteGoods(mGoodsBean, false) })
            // A null topped_at shows the pin label and passes false to the presenter. Once
            // topped_at is set, the label offers unpinning and true is passed. The category item
            // below follows the same rule with category_topped_at.
            actions.add((if (mGoodsBean.topped_at == null) R.string.detail_top else R.string.detail_top_cancel) to
                    { mPresenter.topAllOrCancel(mGoodsBean.topped_at != null, mGoodsBean) })
            actions.add((if (mGoodsBean.category_topped_at == null) R.string.detail_top_category else R.string.detail_top_category_cancel) to
                    { mPresenter.topClassifyOrCancel(mGoodsBean.category_topped_at != null, mGoodsBean) })
        }
        // which is the tapped row's index. It matches the index in actions because map keeps the
        // labels in the same order.
        AlertDialog.Builder(mActivity).setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }.show()
    }

    override fun showAuditTipPopupWindow(tip: String) {
        showSnackWarningMessage(tip)
    }

    override fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>) {
        // Names are joined with joinToString's default separator, so ["A", "B"] shows as "A, B"
        // and an empty list clears the text.
        text(R.id.tv_goods_buyers, data.joinToString { it.name })
    }

    override fun checkBuyConditionSuccess(data: GoodsBean, isFromOrigin: Boolean) {
        GoodsOrderActivity.start(mActivity, data, isFromOrigin)
    }

    /**
     * A comment's own comments, in the comment sheet.
     */
    override fun showCommentView(dynamicDetailBean: DynamicDetailBean, position: Int, listener: CommentFragment.OnCommentCountUpdateListener?) {
        val bundle = Bundle()
        bundle.putParcelable(DynamicCommentFragment.BUNDLE_DYNAMIC, dynamicDetailBean)
        val sheet = DynamicCommentFragment.newInstance(bundle)
        sheet.setOnCommentCountUpdateListener(listener)
        // The sheet is added over the whole activity content through the parent fragment manager
        // and pushed on the back stack, so back removes it. fragmentManager!! throws when the
        // fragment is not attached.
        fragmentManager!!.beginTransaction().add(android.R.id.content, sheet).addToBackStack(null).commit()
    }

    private fun text(id: Int, value: CharSequence?) {
        // Looks the view up on every call; a missing id throws a NullPointerException from the !!.
        mRootView.findViewById<TextView>(id)!!.text = value
    }

    private fun showGoods() {
        mToolbarCenter.text = mGoodsBean.title
        text(R.id.tv_goods_title, mGoodsBean.title)
        // The price is held in hundredths: for example, 1999 becomes 19.99. It is formatted
        // alongside the score and the configured gold name.
        text(R.id.tv_goods_price, String.format(getString(R.string.goods_detail_price_format), mGoodsBean.price / 100.0,
                mGoodsBean.score, ConfigRepository.getGoldName(mActivity)))
        text(R.id.tv_goods_seller, mGoodsBean.user?.name)
        text(R.id.tv_goods_category, mGoodsBean.category?.name)
        text(R.id.tv_goods_desc, mGoodsBean.top_text)
        text(R.id.tv_goods_collect, getString(if (mGoodsBean.isLiked) R.string.goods_collected else R.string.goods_collect))
        // A null user and isFollowing false both show the follow label.
        text(R.id.tv_goods_follow, getString(if (mGoodsBean.user?.isFollowing == true) R.string.kown_followed else R.string.kown_follow))
        // This uses the same seller check as setRightClick.
        mRootView.findViewById<View>(R.id.tv_goods_edit)!!.visibility =
                if (mGoodsBean.user_id == AppApplication.getMyUserId()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, which the arguments!! in initView then rejects
         * with a NullPointerException.
         */
        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
