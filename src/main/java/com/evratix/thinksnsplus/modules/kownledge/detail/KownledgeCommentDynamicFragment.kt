/*
 * Provides a comment feed for a knowledge detail page, built on the goods comment feed.
 * newInstance stores the resource id and a comment type in the fragment arguments. When a newly
 * shown dynamic belongs to the same knowledge id, the parent container's comment count goes up by
 * one. The container can ask this feed to reload from the first page through onRefresh.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail

import android.os.Bundle
import android.widget.RelativeLayout
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment

open class KownledgeCommentDynamicFragment : GoodsCommentDynamicFragment(), KownledgeDetailContainerFragment.RefreshListener {
    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        val one = parentFragment
        val data = mListDatas[position]
        // Only items whose knowledge id equals sourceId count. For example, sourceId 7 with a
        // dynamic for knowledge 7 adds one, while knowledge 9, or a sourceId of 0, changes
        // nothing.
        if (sourceId > 0 && data.knowledge != null) {
            val knowledgeBean = data.knowledge
            if (knowledgeBean.id != null && knowledgeBean.id == sourceId) {
                // The count lives in the parent, so nothing changes when this fragment sits under
                // any other kind of parent.
                if (one is KownledgeDetailContainerFragment) {
                    (one as KownledgeDetailContainerFragment).addCommentCount(1)
                }
            }
        }
    }

    override fun onRefresh() {
        if (mPresenter != null) {
            // DEFAULT_PAGE_MAX_ID with isLoadMore set to false requests the first page again
            // rather than appending to the list.
            mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
        }
    }

    override fun setEmptView(): Int {
        mEmptyView.getImageContainerView().run {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            // A negative top margin of 250dp lifts the empty-view image container upward, while
            // the left, right and bottom margins are kept.
            layoutParams.setMargins(layoutParams.leftMargin,
                    ConvertUtils.dp2px(this@KownledgeCommentDynamicFragment.context!!, (-250f)),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
        }
        return R.mipmap.img_default_nothing
    }

    override fun detailPageFrom(): String = "from_kown_detial"

    override fun isNeedShowKownTag(): Boolean = false

    companion object {

        fun newInstance(resourceId: Long, l: DynamicFragment.OnCommentClickListener): KownledgeCommentDynamicFragment {
            val fragment = KownledgeCommentDynamicFragment()
            // The listener is set on the instance itself rather than placed in the Bundle, so it
            // is not part of the saved arguments.
            fragment.setOnCommentClickListener(l)
            val bundle = Bundle()
            bundle.putString("dynamic_type", "kown_comment")
            bundle.putLong("bundle_application_source_id", resourceId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
