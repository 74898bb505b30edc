/*
 * Shows KownledgeBean items in a list fragment whose filters come from its arguments Bundle.
 * onCreate builds a new list component with this fragment as the view and injects the presenter.
 * getAdapter binds the shared mListDatas to the adapter, and a tap reads the same list by
 * position. newInstance fills the arguments that the filter getters read.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * Knowledge courses in two columns: of a category, or of an author, with the keywords searched (if any); a tap opens
 * the course.
 */
class KnowledgeListFragment : TSListFragment<KownledgeListContract.Presenter, KownledgeBean>(), KownledgeListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Set during onCreate by inject(this); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mKownledgeListPresenter: KownledgeListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component, and so a new presenter, is built on every onCreate, for example when
        // the fragment is recreated.
        DaggerKnowledgeListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .kownledgeListPresenterModule(KownledgeListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun showToolbar(): Boolean = false

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = KownledgeListAdapter(mActivity, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * These getters need arguments to be set, as newInstance does; without them the !! throws. A
     * stored null, such as a null userId passed to newInstance, comes back as null through the as
     * Long? cast.
     */
    override val userId: Long?
        get() = arguments!!.getSerializable(BUNDLE_USER_ID) as Long?

    override val currenCategoryId: Long?
        get() = arguments!!.getSerializable(BUNDLE_CATEGORY_ID) as Long?

    override val status: String? = null

    override val keyWords: String?
        get() = arguments!!.getString(BUNDLE_KEYWORDS)

    /**
     * This and status above are fixed at null, so those two filters are always left out for this
     * list.
     */
    override val collect: String? = null

    /**
     * position indexes mListDatas, the same list handed to the adapter in getAdapter.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        KownledgeDetailActivity.start(mActivity, mListDatas[position])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    companion object {
        const val BUNDLE_CATEGORY_ID = "bundle_category_id"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_USER_ID = "bundle_user_id"
        const val BUNDLE_KEYWORDS = "bundle_keywords"

        /**
         * @param categoryId the category shown, null for all
         * @param pageType   where the list is shown
         * @param userId     only this author's, or null
         */
        fun newInstance(categoryId: Long?, pageType: Int, userId: Long?): KnowledgeListFragment {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_CATEGORY_ID, categoryId)
            bundle.putInt(BUNDLE_PAGE_TYPE, pageType)
            bundle.putSerializable(BUNDLE_USER_ID, userId)
            val fragment = KnowledgeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
