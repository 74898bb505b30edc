package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.content.Context
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * The provinces, a province's cities or a city's counties, read from the area data (res/raw/areas.json: each area's
 * name, code and children).
 */
@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View)
    : AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {

    /**
     * An area of the area data with the areas in it.
     */
    class Area : BaseAddressBean() {
        val children: List<Area>? = null
    }

    override fun getLocalAreaData() {
        val chosen = mRootView.getCurrenChooseAddressBean()
        var areas: List<Area>? = readAreas(mContext)
        if (mRootView.getCurrenLevel() != AreaListFragment.LEVEL_PROVICE) {
            areas = areas?.find { it.name == chosen.province }?.children
        }
        if (mRootView.getCurrenLevel() == AreaListFragment.LEVEL_COUNTY) {
            areas = areas?.find { it.name == chosen.city }?.children
        }
        mRootView.initAreadData(areas)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    companion object {
        /**
         * The provinces of the area data, each with its cities and their counties.
         */
        fun readAreas(context: Context): List<Area> {
            InputStreamReader(context.resources.openRawResource(R.raw.areas), "UTF-8").use {
                return Gson().fromJson(it, object : TypeToken<List<Area>>() {}.type)
            }
        }
    }
}
