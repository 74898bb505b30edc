/*
 * Shows the shop home screen: a goods grid whose one header holds a top advert image and a
 * five-column category grid, plus a horizontal category bar outside the list that appears once the
 * header grid scrolls up past it. Both category adapters render the same mClassifyBeans list and
 * highlight the entry whose id equals mLastChooseItemId. A tap in either bar goes through
 * refreshCurrentData, which changes the list type, repaints both bars and reloads the goods.
 * initView builds the header and both adapters before asking the presenter for categories, and
 * updateGoodsCategories later fills the shared list with a recommend entry in front.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import rx.functions.Action1

class GoodsHomeFragment : GoodsListFragment() {

    /**
     * With no toolbar wanted, 0 is returned so no left icon is set.
     */
    override fun setLeftImg(): Int {
        return if (mIsNeedToolBar) super.setLeftImg() else 0
    }

    /**
     * The status bar is used only when the toolbar is not wanted, so exactly one of the two pads
     * the top.
     */
    override fun setUseSatusbar(): Boolean {
        return !mIsNeedToolBar
    }

    /**
     * The header grid adapter and the top bar adapter; both wrap mClassifyBeans, so a change to
     * that list must be followed by notifying both.
     */
    private var mClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var mClassifyTopAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Id of the highlighted category; it starts on the recommend id, so that entry is highlighted
     * first and tapping it again does nothing.
     */
    private var mLastChooseItemId = GOODS_ID_RECO
    /**
     * Screen Y threshold for showing the top bar; 0 means it has not been measured yet.
     */
    private var mStartScrollPo = 0


    /**
     * Together with isLayzLoad returning false, the first goods page loads as soon as the view is
     * set up.
     */
    override fun autoLoadInitData() = true

    /**
     * Read from the arguments in onCreate; stays false when the fragment has no arguments.
     */
    private var mIsNeedToolBar: Boolean = false

    companion object {

        private const val BUNDLE_NEED_TOOLBAR: String = "bundle_need_toolbar"

        /**
         * 推荐id
         */
        const val GOODS_ID_RECO: Long = 0

        /**
         * 一元购id
         */
        const val GOODS_ID_ONEYUANGOU: Long = -1

        /**
         * 九元购id
         */
        const val GOODS_ID_NINYuangou: Long = -2

        /**
         * 认证内容  实物ID  认证机构 知识id 认证内容
         */

        const val GOODS_ID_AUTHORIZED_CONTENT: Long = 0
        /**
         * Further category ids; GOODS_ID_AUTHORIZED_CONTENT has the same value 0 as GOODS_ID_RECO.
         */
        const val GOODS_ID_GOODS: Long = 1
        const val GOODS_ID_KNOWLEDGE: Long = 2
        const val GOODS_ID_AUTHORIZED_ORGANIZATION: Long = 3

        /**
         * Passes needToolBar through the arguments so it is restored with the fragment; callers
         * that omit it get a toolbar.
         */
        fun initFragment(needToolBar: Boolean = true): GoodsHomeFragment {
            val fragment = GoodsHomeFragment()
            val bundle = Bundle().apply {
                putBoolean(BUNDLE_NEED_TOOLBAR, needToolBar)
            }
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_home
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    /**
     * Sets the background of the no-more-data tip after the base data setup.
     */
    override fun initData() {
        super.initData()
        setLoadMorNodataTipBackground(R.color.bgColor)
    }

    /**
     * The right toolbar icon (the search icon from setRightImg) opens goods search.
     */
    override fun setRightClick() {
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false if the key is absent, so a bundle without the flag means no
        // toolbar.
        if (arguments != null) {
            mIsNeedToolBar = arguments?.getBoolean(BUNDLE_NEED_TOOLBAR)!!
        }
    }

    /**
     * Inflated in initHeaderView; anything that reads it, including the scroll listener, must run
     * after initView.
     */
    private lateinit var mHeaderView: View


    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)
        // Clears the list padding so the header image and the item decoration alone set the edges.
        mRvList.setPadding(0,0,0,0)
        initHeaderView()
        (mPresenter as GoodsListContract.Presenter).getGoodsCategories()
        mSystemConfigBean = (mPresenter as GoodsListContract.Presenter).systemConfigBean
        setToolbarPaddingTopStatusBar()
        setCenterText("商城")
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips measuring until both the header and the top bar have been laid out, so the
                // threshold is never taken from a zero-sized view.
                if (mHeaderView.height == 0 || requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).height == 0) {
                    return
                }
                // Fills mCalssifyLocation with the header grid's on-screen X and Y; the array is
                // reused on every scroll.
                mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).getLocationOnScreen(mCalssifyLocation)
                if (mStartScrollPo == 0) {
                    requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).getLocationOnScreen(mCalssifyTopLocation)
                    // The threshold is the top bar's Y plus 120 px, taken once; for a bar at Y 200
                    // it is 320.
                    mStartScrollPo = mCalssifyTopLocation[1] + 120
                }
                // A location of (0, 0) is treated as the header grid being off screen, and then
                // the bar is shown.
                if (mCalssifyLocation[0] != 0 || mCalssifyLocation[1] != 0) {
                    // The bar shows when the grid's bottom edge passes above the threshold: with
                    // threshold 320, a grid at Y 100 and 300 high ends at 400 and keeps the bar
                    // hidden; after scrolling to Y -50 it ends at 250 and the bar shows.
                    if (mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).height + mCalssifyLocation[1] < mStartScrollPo) {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility = VISIBLE
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility = INVISIBLE
                    }
                } else {
                    requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility = VISIBLE
                }
            }
        })
        // Only users allowed to sell see the publish button; the others get it removed from
        // layout.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            requireView().findViewById<ImageView>(R.id.iv_publish_goods).visibility = VISIBLE
            // throttleFirst drops further taps within one second, so a double tap opens one
            // publish screen.
            RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_publish_goods)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
                override fun call(aVoid: Void?) {
                    SendGoodsActivity.startSendGoodsActivity(mActivity)
                }
            })

        } else {
            requireView().findViewById<ImageView>(R.id.iv_publish_goods).visibility = GONE

        }
    }

    /**
     * Order matters: the header must be inflated and added before the two setup methods look up
     * its views.
     */
    private fun initHeaderView() {
        mHeaderView = View.inflate(context, R.layout.header_goods_home, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)
        showCategoryTabUIStyle_User()
        showCategoryTabTopUIStyle_User()

    }

    /**
     * Layout position 0 is the header and spans the full width; goods items alternate between two
     * columns.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    // Subtracting the header gives the goods index: position 1 is index 0 in the
                    // left column with 15dp outside and 7.5dp inside, position 2 the right column
                    // mirrored, so the gap between columns is 15dp like the edges.
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15f)
                            outRect.right = ConvertUtils.dp2px(context, 7.5f)
                        }
                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5f)
                            outRect.right = ConvertUtils.dp2px(context, 15f)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The clicked position counts header views, so they are subtracted to index mListDatas;
        // position 1 with one header is the first goods item.
        GoodsDetailActivity.startGoodsDetailActivity(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    /**
     * Backing list shared by both category adapters; index 0 is always the recommend entry once
     * categories have loaded.
     */
    private val mClassifyBeans = ArrayList<GoodsCategoriesBean>()

    private fun refreshCurrentData(data: GoodsCategoriesBean, position: Int) {
        // Re-selecting the current category is ignored, so no reload is triggered.
        if (mLastChooseItemId == data.id) {
            return
        }
        // mGoodsListType sets which category the next refresh loads.
        mGoodsListType = data
        mLastChooseItemId = data.id
        mClassifyAdapter?.notifyDataSetChanged()
        mClassifyTopAdapter?.notifyDataSetChanged()
        // position is the same index in both adapters because they share one list, so the top bar
        // scrolls to the tapped category even when the tap came from the header grid.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top), RecyclerView.State(), position)
        // Starts a fresh first-page load for the new category.
        onRefresh(mRefreshlayout)

    }


    /**
     * 获取置顶广告
     */
    private fun showTopAdvert() {
        // 获取广告
        val topAdvert: RealAdvertListBean? = (mPresenter as GoodsListContract.Presenter).shopTopAdvert
        // Without an advert from the presenter the header shows the default background and gets no
        // click handler.
        if (topAdvert == null) {
            mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg).setImageResource(R.drawable.pic_home_bg)
        } else {
            // Inline base64 image data is preferred; the image URL is used only when it is null or
            // empty.
            if (topAdvert.advertFormat.image.base64Image.isNullOrEmpty()) {
                Glide.with(context!!).load(topAdvert.advertFormat.image.image).placeholder(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg))
            } else {
                Glide.with(context!!).load(topAdvert.advertFormat.image.base64Image).placeholder(R.drawable.pic_home_bg).into(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg))
            }
            // Tapping the advert hands its link and title to RealAdvertListBean, at most once per
            // second.
            RxView.clicks(mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
                override fun call(aVoid: Void?) {
                    RealAdvertListBean.handleAdervtClick(mActivity, topAdvert.advertFormat.image.link, topAdvert.title)
                }
            })
        }

    }

    /**
     * Reused buffers for getLocationOnScreen, which writes X at index 0 and Y at index 1.
     */
    private val mCalssifyLocation = IntArray(2)
    private val mCalssifyTopLocation = IntArray(2)


    /**
     * Rebuilds the shared list from scratch, so repeated responses do not add categories twice.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        mClassifyBeans.clear()
        val temp = ArrayList<GoodsCategoriesBean>()
        // The local recommend entry with id 0 is put first, so server category n sits at adapter
        // index n + 1.
        temp.add(GoodsCategoriesBean().apply {
            name = "推荐"
            id = GOODS_ID_RECO
        })
        temp.addAll(data)
        mClassifyBeans.addAll(temp)
        mClassifyAdapter?.notifyDataSetChanged()
        mClassifyTopAdapter?.notifyDataSetChanged()
        // The header grid is made visible once data is present.
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).visibility = VISIBLE
    }


    /**
     * Runs after the base class has put the page into the list.
     */
    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Only on a fresh load with the top bar showing, the list is put with its first goods item
        // 160 px from the top, keeping the header scrolled past so the bar stays shown.
        if (requireView().findViewById<FrameLayout>(R.id.fl_categories).visibility == VISIBLE && !isLoadMore) {
            //滚动一点距离，显示 置顶分类
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(1, 160)
        }
    }

    /**
     * 初始化分类
     */
    fun showCategoryTabUIStyle_User() {
        // The header background is three fifths of the screen width high: 1080 px wide gives 648
        // px.
        val ivBg = mHeaderView.findViewById<ImageView>(R.id.iv_goods_home_header_bg)
        ivBg.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5
        showTopAdvert()
        // Horizontal gap unit for the five-column grid: width minus four spacing_mid margins and
        // five item widths, split into eight parts, since the four gaps between columns each take
        // two units.
        val spacing = (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 4 - resources.getDimensionPixelOffset(R.dimen.goods_classify_with) * 5) / 8

        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                // Column 0 gets spacing only on the right, column 4 only on the left and the
                // middle columns on both sides, so each inner gap is two units and the outer edges
                // get none.
                when (parent.getChildLayoutPosition(view) % 5) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = spacing
                    }
                    4 -> {
                        outRect.left = spacing
                        outRect.right = 0
                    }
                    else -> {
                        outRect.left = spacing
                        outRect.right = spacing
                    }
                }
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
            }
        })
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).layoutManager = GridLayoutManager(context, 5)
        // Binds name, highlight and icon for each header grid cell from mClassifyBeans.
        mClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.tv_name).text = data.name
                // Unselected cells use the plain color, normal weight and a hidden indicator; the
                // selected one is bold with its indicator shown.
                if (data.id != mLastChooseItemId) {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT
                    holder.getView<View>(R.id.v_bg).visibility = INVISIBLE

                } else {
                    holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(R.id.tv_name).typeface = Typeface.DEFAULT_BOLD
                    holder.getView<View>(R.id.v_bg).visibility = VISIBLE
                }
                // Icons by id: 0 uses the mall's all-categories icon from the system config or a
                // bundled drawable, -1 and -2 use fixed drawables, and others use the category's
                // own icon or a placeholder shape.
                when (data.id) {
                    0L -> {
                        if (mSystemConfigBean != null) {
                            if (mSystemConfigBean.mall.all_categories_icon != null) {
                                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), mSystemConfigBean.mall.all_categories_icon.url)
                            } else {
                                holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                            }
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)

                        }
                    }
                    -1L -> {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_one)

                    }
                    -2L -> {
                        holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_nine)
                    }
                    else -> {
                        if (data.icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                        }
                    }
                }

                // Taps go to refreshCurrentData with this cell's position, throttled to one per
                // second.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        refreshCurrentData(data, position)

                    }
                })
            }
        }
        mHeaderView.findViewById<NoPullRecycleView>(R.id.rv_goods_home_classify).adapter = mClassifyAdapter
    }

    /**
     * 顶部顶部分类列表
     */
    fun showCategoryTabTopUIStyle_User() {

        // CenterLayoutManager lays the bar out horizontally, and refreshCurrentData scrolls it
        // smoothly to the chosen category.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Top bar cells show only the name and a selection indicator, reading the same list and
        // selected id as the header grid.
        mClassifyTopAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, mClassifyBeans) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(R.id.item_goods_tv_name).text = data.name
                if (data.id != mLastChooseItemId) {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = INVISIBLE
                } else {
                    holder.getView<View>(R.id.item_goods_v_bg).visibility = VISIBLE
                }
                // Shares refreshCurrentData with the header grid, so both bars stay in step
                // whichever one is tapped.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
                    override fun call(aVoid: Void?) {
                        refreshCurrentData(data, position)
                    }
                })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_goods_home_classify_top).adapter = mClassifyTopAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setRightImg() = R.mipmap.ico_title_search

    /**
     * The toolbar is always created; setLeftImg and setUseSatusbar decide its back icon and top
     * padding.
     */
    override fun showToolbar(): Boolean {
        return true
    }


}
