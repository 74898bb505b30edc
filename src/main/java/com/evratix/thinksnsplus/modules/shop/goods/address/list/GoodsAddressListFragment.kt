/*
 * Shows the user's goods receiving addresses in a list and keeps that list in step with
 * AddGoodsAddressActivity, which it starts for a result. The injected presenter supplies the rows,
 * and isNeedRefreshDataWhenComeIn asks the base list for a refresh on entry. The add button, a row
 * tap or an edit click opens the editor with a request code. onActivityResult then patches
 * mListDatas in place by adding, replacing at mEditPosition or removing by id, and calls
 * refreshData. With the BUNDLE_IS_LOOK argument set, a tap returns the address to the calling
 * activity and finishes it. mChooseAddress, taken from the arguments, follows edits and deletions
 * so back can return its current version.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_goods_address_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 文件描述:商品收货地址列表
 */
class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(),GoodsAddressListAdapter.OnEditClickLisener,
        GoodsAddressListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Filled by the Dagger inject call at the start of initView.
     */
    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter

    override fun setCenterTitle(): String {
        return getString(R.string.address_user_receive_des)
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    companion object{
        /**
         * Request codes that let onActivityResult tell which launch a result belongs to.
         */
        const val REQUEST_CODE_ADD_ADDRESS = 1008
        const val REQUEST_CODE_EDIT_ADDRESS = 1009
        const val REQUEST_CODE_LOOK_ADDRESS = 1010
        const val BUNDLE_IS_LOOK = "bundle_is_look"

        /**
         * The bundle may be null; initView then leaves mIsLook false and mChooseAddress null.
         */
        fun initFragment(bundle: Bundle?): GoodsAddressListFragment {
            val goodsAddressListFragment = GoodsAddressListFragment()
            goodsAddressListFragment.arguments = bundle
            return goodsAddressListFragment
        }
    }

    /**
     * True in look mode, where a row tap picks the address for the caller instead of opening the
     * editor.
     */
    private var mIsLook : Boolean= false

    /**
     * Row index of the address last sent to the editor. The edit result is written back to this
     * index, so the list must keep its order until that result arrives.
     */
    private var mEditPosition : Int= 0

    /**
     * Address chosen by the caller, matched by id. It is replaced when its edit comes back and
     * cleared when it is deleted.
     */
    private var  mChooseAddress :GoodsAddressBean? = null

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        DaggerGoodsAddressListComponent
                .builder()
                .appComponent(AppApplication.appComponent)
                .goodsAddressListPresenterModule(GoodsAddressListModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        if (arguments != null) {
            // The elvis operator yields false when the arguments are null; getBoolean itself
            // returns false when the key is absent.
            mIsLook = arguments?.getBoolean(BUNDLE_IS_LOOK)?:false
            mChooseAddress = arguments?.getParcelable<GoodsAddressBean>("bundle_goods_address")
        }
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun initData() {
        super.initData()
        // throttleFirst drops further clicks for one second after the first, so a double tap opens
        // one add screen. bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(bt_add_goods_address).throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe { val intent: Intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
                }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_address_list
    }

    override fun setUseStatusView(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    /**
     * 创建adapter
     */
    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        // The adapter is built on mListDatas itself, so the in-place changes in onActivityResult
        // appear after refreshData.
        var adapter: GoodsAddressListAdapter= GoodsAddressListAdapter(mActivity, mListDatas);
        adapter.setOnItemClickListener(this)
        adapter.setOnEditClickLisener(this);
        return adapter
    }

    /**
     * In look mode the tapped address goes back to the caller. Otherwise it opens in the editor,
     * as onEditClick does.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (mIsLook){

            returnToOrderPage(mListDatas[position])

        }else{
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()

            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
            mEditPosition= position
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without extras leave the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.extras != null) {
                try {

                    when (requestCode) {
                        REQUEST_CODE_ADD_ADDRESS -> {
                            var bundle = data.extras
                            var goodsAddressBean = bundle.getParcelable<GoodsAddressBean>("bundle_goods_address")
                            // A result without an address ends handling before refreshData.
                            goodsAddressBean?: return

                            // A new default first clears the flag on every listed address. For
                            // example, if the second of three rows is the default, only the added
                            // row stays flagged.
                            if (goodsAddressBean.isIs_default){
                                for ( bean in mListDatas){
                                    bean.setIs_default(false)
                                }
                            }
                            // New addresses go to the end of the list.
                            mListDatas.add(goodsAddressBean)
                            refreshData()

                        }
                        REQUEST_CODE_EDIT_ADDRESS -> {
                            var bundle = data.extras

                            // getInt returns 0 when the key is absent, so 0 means nothing was
                            // deleted and the result is read as an edited address.
                            var deleteId = bundle.getInt("bundle_goods_address_delete_id")
                            if (deleteId!= 0){
                                var goodsAddressBean : GoodsAddressBean? = mListDatas.find { it.id == deleteId }
                                if (goodsAddressBean != null) {
                                    mListDatas.remove(goodsAddressBean)
                                }
                                if (mChooseAddress != null && mChooseAddress!!.id == deleteId) {
                                    mChooseAddress = null
                                    // The activity's result is now an empty OK intent, so it holds
                                    // no address for the caller.
                                    mActivity.setResult(Activity.RESULT_OK, Intent())
                                }
                            }else{
                                 var goodsAddressBean = bundle.getParcelable<GoodsAddressBean>("bundle_goods_address")
                                goodsAddressBean?: return
                                if (goodsAddressBean.isIs_default){
                                    for ( bean in mListDatas){
                                        bean.setIs_default(false)
                                    }
                                }
                                // Replaces the row recorded when the editor was opened.
                                mListDatas[mEditPosition]= goodsAddressBean

                                // A matching id keeps the chosen copy current for onBackPressed.
                                if (mChooseAddress != null&&goodsAddressBean.id== mChooseAddress!!.id){
                                    mChooseAddress = goodsAddressBean
                                }
                            }

                            refreshData()
                        }
                        else -> {
                        }
                    }

                } catch (e: Exception) {
                    // Any exception while applying a result is printed and not rethrown.
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The edit path runs whatever mIsLook is, so look mode can still edit through the edit click.
     */
    override fun onEditClick(position: Int) {

        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()

        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
        mEditPosition= position
    }

    override fun onBackPressed() {
        // When an address came in through the arguments and was not deleted here, back returns it as the result. Otherwise
        // back behaves as a plain left click, after a deleted one left an empty result.
        if (mChooseAddress!= null){
            returnToOrderPage(mChooseAddress!!)
        }else{
            setLeftClick()
        }

    }

    /**
     * 返回下单页面
     */
    private fun returnToOrderPage(addressBean: GoodsAddressBean) {
        // The address goes back under the same key the editor and the arguments use.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }



}
