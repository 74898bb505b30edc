package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * Activities: of a category (-1 all) in the chosen location, those searched for, the collected ones, or those a user
 * joined; each with its title, place and how many want to join.
 */
class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(), ActivitiesListContract.View {

    @Inject
    lateinit var mActivitiesListPresenter: ActivitiesListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivitiesListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .activitiesPresenterModule(ActivitiesPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun showToolbar(): Boolean = false

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<ActivitiesBean>(mActivity, R.layout.item_activities_list, mListDatas) {
            override fun convert(holder: ViewHolder, data: ActivitiesBean, position: Int) {
                holder.setText(R.id.tv_activity_title, data.title)
                holder.setText(R.id.tv_activity_location, data.location)
                holder.setText(R.id.tv_activity_want_join, String.format(getString(R.string.activity_want_join_format), data.want_joins_count))
            }
        }
    }

    override val currenKeyWords: String?
        get() = arguments!!.getString(BUNDLE_KEYWORD)

    override val currenUserId: Long
        get() = arguments!!.getLong(BUNDLE_USER_ID)

    override val activitiesCategoreId: Long
        get() = arguments!!.getLong(BUNDLE_CATEGORY_ID)

    override fun isSearch(): Boolean = activitiesCategoreId == CATEGORY_SEARCH

    override fun isCollect(): Boolean = activitiesCategoreId == CATEGORY_COLLECT

    override fun isLookUser(): Boolean = activitiesCategoreId == CATEGORY_LOOK_USER

    companion object {
        const val BUNDLE_CATEGORY_ID = "bundle_category_id"
        const val BUNDLE_USER_ID = "bundle_user_id"
        const val BUNDLE_KEYWORD = "bundle_keyword"
        /** The categories that are not categories: searched, collected, a user's. */
        const val CATEGORY_SEARCH = -2L
        const val CATEGORY_COLLECT = -3L
        const val CATEGORY_LOOK_USER = -4L

        /**
         * @param categoryId a category, -1 for all, or one of the CATEGORY_ kinds
         * @param userId     the user whose activities are listed (CATEGORY_LOOK_USER)
         */
        fun newInstance(categoryId: Long, userId: Long?): ActivitiesListFragment {
            val bundle = Bundle()
            bundle.putLong(BUNDLE_CATEGORY_ID, categoryId)
            bundle.putLong(BUNDLE_USER_ID, userId ?: 0L)
            val fragment = ActivitiesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
