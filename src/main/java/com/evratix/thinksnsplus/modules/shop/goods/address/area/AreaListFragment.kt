/*
 * Lets the user pick a delivery area one level at a time: province, then city, then county. Each
 * level runs in its own AreaListActivity, which receives the GoodsAddressBean chosen so far and
 * the level to show through its arguments. The presenter loads local area data and hands it back
 * through initAreadData; it can read the level and the bean through getCurrenLevel and
 * getCurrenChooseAddressBean. Item clicks write into the bean and open the next level. At county
 * level, the right toolbar button sends the finished bean on to another screen, picked by the
 * result code carried in the arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

class AreaListFragment : TSListFragment<AreaListContract.Presenter, BaseAddressBean>(), AreaListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mAreaListPresenter: AreaListPresenter


    /**
     * This is set only when arguments are present, so every entry point must pass
     * "bundle_goods_address" before initView or a click reads it.
     */
    private lateinit var mChooseAddress: GoodsAddressBean//当前已选地址
    /**
     * Levels step by 2: province 2, city 4, county 6. A missing argument falls back to province.
     */
    private var mLevel: Int = LEVEL_PROVICE//当前地址级别

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return createAdapter()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_area)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mChooseAddress = it.getParcelable<GoodsAddressBean>("bundle_goods_address")
            mLevel = it.getInt(BUNDLE_CURRENT_LEVEL, LEVEL_PROVICE)
        }
    }

    override fun initView(rootView: View) {
        // 初始化依赖注入
        DaggerAreaListComponent.builder()
                .appComponent(AppApplication.appComponent)
                .areaListModule(AreaListModule(this))
                .build()
                .inject(this)

        super.initView(rootView)
        // Only the last level shows the confirm button. It starts disabled unless the incoming
        // bean already has a county, for example when an existing address is edited.
        if (mLevel == LEVEL_COUNTY) {
            mToolbarRight.text = getString(R.string.determine)
            mToolbarRight.visibility = View.VISIBLE
            mToolbarRight.isEnabled = !mChooseAddress.county.isNullOrEmpty()
        } else {
            mToolbarRight.text = ""
        }
    }

    override fun setRightClick() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so no result code falls through to
            // AddGoodsAddressActivity. REQUEST_CODE_UPDATE_AREA opens
            // ChooseActivitiesAddressActivity instead. Any other nonzero code returns without
            // opening anything.
            if (it.getInt(BUNDLE_NEED_RESULT_CODE) != 0) {
                if (it.getInt(BUNDLE_NEED_RESULT_CODE) == REQUEST_CODE_UPDATE_AREA) {
                    val intent = Intent(mActivity, ChooseActivitiesAddressActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("bundle_goods_address", mChooseAddress)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                return
            }
        }
        //设置结束
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mChooseAddress)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun initData() {
        mPresenter.getLocalAreaData()//从本地获取数据
    }

    /**
     * Null data is ignored. Non-null data is appended to the list, not used to replace it.
     */
    override fun initAreadData(data: List<BaseAddressBean>?) {
        if (null != data) {
            mListDatas.addAll(data)
            refreshData()
        }
    }

    override fun getCurrenLevel(): Int {
        return mLevel
    }

    override fun getCurrenChooseAddressBean(): GoodsAddressBean {
        return mChooseAddress
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    protected fun createAdapter(): CommonAdapter<BaseAddressBean> {
        val adapter = AreaListAdapter(this, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun setUseStatusView(): Boolean {
        return false
    }


    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    /**
     * Lower levels are cleared only when the pick changes. Picking province A again keeps its city
     * and county, while switching from A to B sets both to null. Each level overwrites postcode
     * with its own item's code, so the county's code wins in the end.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        when (getCurrenLevel()) {
            LEVEL_PROVICE -> {
                if (mListDatas[position].name != mChooseAddress.province) {
                    mChooseAddress.province = mListDatas[position].name
                    mChooseAddress.city = null
                    mChooseAddress.county = null
                    mChooseAddress.postcode = mListDatas[position].code
                }
                goNextLevel(LEVEL_CITY)
            }
            LEVEL_CITY -> {
                val select = mListDatas[position].name
                if (select != mChooseAddress.city) {
                    mChooseAddress.city = mListDatas[position].name
                    mChooseAddress.county = null
                    mChooseAddress.postcode = mListDatas[position].code
                }
                goNextLevel(LEVEL_COUNTY)
            }
            LEVEL_COUNTY -> {
                mChooseAddress.county = mListDatas[position].name
                mChooseAddress.postcode = mListDatas[position].code
                // A county has now been chosen, so confirming is allowed.
                mToolbarRight.isEnabled = true
            }
        }
        // Redraws the list so the adapter can reflect the updated bean.
        refreshData()
    }

    /**
     * Every step opens a new screen instead of reloading this one, so going back returns to the
     * previous level.
     */
    fun goNextLevel(level: Int) {
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mChooseAddress)
        // The result code is forwarded so that the county screen's confirm takes the same branch
        // as the screen that began the chain. Without arguments, the key is left out and the next
        // screen reads 0.
        arguments?.let { bundle.putInt(BUNDLE_NEED_RESULT_CODE, it.getInt(BUNDLE_NEED_RESULT_CODE)) }
        bundle.putInt(BUNDLE_CURRENT_LEVEL, level)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }


    companion object {
        const val REQUEST_CODE_ACTIVITY_CHOOSE_ADDRESS = 1050
        const val REQUEST_CODE_UPDATE_AREA = 1051

        const val BUNDLE_CURRENT_LEVEL = "bundle_current_level"
        const val BUNDLE_NEED_RESULT_CODE = "bundle_need_result_CODE"

        const val LEVEL_PROVICE = 2
        const val LEVEL_CITY = 4
        const val LEVEL_COUNTY = 6

        /**
         * The bundle should hold the address bean, and optionally the level and result code, read
         * in onCreate.
         */
        fun initFragment(bundle: Bundle?): AreaListFragment {
            val areaListFragment = AreaListFragment()
            areaListFragment.arguments = bundle
            return areaListFragment
        }
    }
}
