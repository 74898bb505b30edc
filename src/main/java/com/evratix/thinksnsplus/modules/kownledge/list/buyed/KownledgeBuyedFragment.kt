/*
 * Shows purchased knowledge orders in a two-column grid, fetched page by page through the
 * presenter that is injected in onCreate. The base list fragment drives the loading; this class
 * supplies the adapter, the grid layout, the spacing and the extras string that the presenter
 * sends with each request. Tapping an order opens the detail screen for its knowledge. An event
 * bus message tagged for read-chapter updates replaces the matching order in place, so only that
 * row is redrawn with the new data.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class KownledgeBuyedFragment : TSListFragment<KownledgeBuyedContract.Presenter, KownledgeOrderBean>(), KownledgeBuyedContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mKownledgeBuyedPresenter: KownledgeBuyedPresenter

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return createAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the Dagger graph from the app component and a module that supplies this fragment
        // as the contract view, then injects mKownledgeBuyedPresenter; because this runs after
        // super.onCreate, the field is not set while the superclass's onCreate runs.
        DaggerKownledgeBuyedComponent
                .builder()
                .appComponent(AppApplication.appComponent)
                .kownledgeBuyedPresenterModule(KownledgeBuyedPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.buyed_kown)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        // Only left padding is added here; top, right and bottom stay zero.
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid),0,0,0)
    }

    /**
     * Replaces the first order with the same id by the updated one and refreshes its row.
     */
    @Subscriber(tag = "event_update_order_read_chapter")
    private fun updOrderReadChapter(kbean: KownledgeOrderBean) {
      // Stays null when no loaded order has the event's id, and in that case the event is ignored.
      var index:Int? = null
        for (idx in mListDatas.indices) {
            if(mListDatas[idx].id ==kbean.id ){
                index = idx
                break
            }
        }
       index?.let {
           mListDatas[it] = kbean
           // Only the changed position is refreshed, not the whole list.
           refreshData(it)
       }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position is used directly as an index into mListDatas.
        KownledgeDetailActivity.start(mActivity, mListDatas[position].knowledge)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onBackPressed() {
        setLeftClick()
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true

    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getWithExtras(): String {
        // Joins to "knowledge,last_read_chapter"; the presenter passes this to the repository with
        // every page request.
        return "$KOWNLEDGE,$LAST_READ_CHAPTER"
    }

    /**
     * Enabled because updOrderReadChapter is an event bus subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    protected fun createAdapter(): CommonAdapter<KownledgeOrderBean> {
        // Clicks on any row are routed to this fragment's onItemClick.
        return  KownledgeBuyedAdapter(context!!, mListDatas).apply {
            setOnItemClickListener(this@KownledgeBuyedFragment)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Lays the orders out two per row.
        return CustomGridLayoutManager(context!!,2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(ConvertUtils.dp2px(context!!,15f),0,0,ConvertUtils.dp2px(context!!,15f))
    }

    /**
     * Of these keys, this class reads only KOWNLEDGE and LAST_READ_CHAPTER, through getWithExtras.
     */
    companion object {
        const val LAST_READ_CHAPTER = "last_read_chapter"
        const val KOWNLEDGE = "knowledge"
        const val KOWNLEDGE_CATEGORY = "knowledge.category"
        const val USER = "user"
        const val USER_VERIFICATION = "user.verification"
        const val AUTHOR = "author"
        const val AUTHOR_VERIFICATION = "author.verification"
        /**
         * The bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): KownledgeBuyedFragment {
            val fragment = KownledgeBuyedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
