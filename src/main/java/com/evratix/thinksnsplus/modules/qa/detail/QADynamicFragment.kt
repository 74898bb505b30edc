/*
 * Adapts the goods-comment dynamic list for a question's detail screen. The dynamic type passed in
 * decides whether titles, pull-to-refresh and the default empty image appear, and whether the
 * question's author is offered adoption. newInstance stores the type and the question id under
 * "dynamic_type" and "bundle_application_source_id". Deleting or newly showing a dynamic of that
 * question notifies the parent, but only when the parent is a QADetailContainerFragment.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.os.Bundle
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment

class QADynamicFragment : GoodsCommentDynamicFragment(), QADetailContainerFragment.RefreshListener {

    override fun detailPageFrom(): String {
        return "from_qa_detial"
    }

    // The title is shown everywhere except in the question detail lists (new / hot)
    override fun isNeedShowQATitle(): Boolean {
        return "qa_detail_new" != dynamicType && "qa_detial_hot" != dynamicType
    }

    /**
     * Adoption is offered only in the new and hot lists, for a dynamic not yet adopted whose
     * question belongs to the current user and has no adopted answer.
     */
    override fun isNeedQADopt(dynamicBean: DynamicDetailBean?): Boolean {
        return !isNeedShowQATitle()
                && dynamicBean != null && !dynamicBean.isAdoption && dynamicBean.qaBean != null
                && dynamicBean.qaBean.author_id == AppApplication.getCurrentUserId().toInt()
                && !dynamicBean.qaBean.adoption
    }

    override fun doDeleteDynamic(dynamicBean: DynamicDetailBean?, position: Int) {
        super.doDeleteDynamic(dynamicBean, position)

        // A sourceId of 0, the newInstance default, never matches, so the parent is not notified.
        val detailBean = mListDatas[position]
        if (sourceId > 0 && detailBean.qaBean != null
                && detailBean.qaBean.id.toLong() == sourceId && parentFragment is QADetailContainerFragment) {
            (parentFragment as QADetailContainerFragment).onDynamicDeleted()
        }
    }

    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        // The base behaviour has already run, so a fast click skips only the parent's tab switch
        // and refresh.
        if (UIUtils.isFastClick()) {
            return
        }
        val detailBean = mListDatas[position]
        // Moves the parent to tab 1 before reloading its data.
        if (sourceId > 0 && detailBean.qaBean != null
                && detailBean.qaBean.id.toLong() == sourceId && parentFragment is QADetailContainerFragment) {
            (parentFragment as QADetailContainerFragment).setCurrentTab(1)
            (parentFragment as QADetailContainerFragment).refreshData()
        }
    }

    override fun setEmptView(): Int {
        // The new and hot lists keep the inherited empty view; other types show the default image.
        return if (!isNeedShowQATitle()) {
            super.setEmptView()
        } else com.evratix.thinksnsplus.R.mipmap.img_default_nothing

    }

    /**
     * This is the same test as isNeedShowQATitle, so pull-to-refresh is off in the new and hot
     * lists.
     */
    override fun isRefreshEnable(): Boolean {
        return "qa_detail_new" != dynamicType && "qa_detial_hot" != dynamicType
    }

    override fun onRefresh() {
        // Requests data from DEFAULT_PAGE_MAX_ID, and only once a presenter is attached.
        if (mPresenter != null) {
            (mPresenter as DynamicContract.Presenter).requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
        }
    }

    companion object {

        fun newInstance(qaId: Long = 0, dynamicType: String, l: DynamicFragment.OnCommentClickListener): QADynamicFragment {

            val args = Bundle()
            val fragment = QADynamicFragment()
            fragment.setOnCommentClickListener(l)
            args.putString("dynamic_type", dynamicType)
            args.putLong("bundle_application_source_id", qaId)
            fragment.arguments = args
            return fragment
        }
    }


}
