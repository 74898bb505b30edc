package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity

/**
 * A user's questions and answers: their dynamics that answer a question (a feed of type "user_qa" of the user).
 */
class QAListFragment : DynamicFragment() {

    override fun getSourceId(): Long? = arguments!!.getSerializable(BUNDLE_USER_ID) as Long?

    /**
     * An answer opens its question's answers.
     */
    override fun onDynamicClick(data: DynamicDetailBean) {
        if (data.qaBean == null) super.onDynamicClick(data) else QADetailActivity.start(mActivity, data.qaBean.id.toLong())
    }

    companion object {
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_USER_ID = "bundle_user_id"

        /**
         * @param pageType 4: the personal centre's tab
         */
        fun newInstance(pageType: Int, userId: Long?): QAListFragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_DYNAMIC_TYPE, "user_qa")
            bundle.putInt(BUNDLE_PAGE_TYPE, pageType)
            bundle.putSerializable(BUNDLE_USER_ID, userId)
            val fragment = QAListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
