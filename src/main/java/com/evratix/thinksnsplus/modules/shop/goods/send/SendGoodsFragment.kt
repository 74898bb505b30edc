/*
 * Lets a user create a new shop goods listing, or edit an existing one. The screen gathers title,
 * price, score, market price, category, option tags, purchase limits and up to four media items,
 * then hands them to EditGoodsDetailActivity. Text-change subscriptions and click handlers write
 * into the shared sendGoodsDataBean field. selectedPhotos is the shared list behind the photo
 * grid, and a blank ImageBean at its end acts as the add cell. initView must read the goods to
 * edit from the arguments before initData wires the widgets and, in edit mode, pre-fills them.
 * Results from other screens return through onActivityResult request codes and event bus
 * subscribers, which replace or patch the bean and the photo list, while the price policy string
 * from TSUerPerMissonUtil decides which inputs are shown and checked.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.klinker.android.link_builder.Link
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.zycx.shortvideo.media.VideoInfo
import kotlinx.android.synthetic.main.fragment_send_goods.*

import java.util.regex.Pattern

import org.simple.eventbus.Subscriber

import java.util.concurrent.TimeUnit

/**
 * 发布/编辑商品
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), PhotoSelectorImpl.IPhotoBackListener,  ChooseOptionsAdapter.OnCancelClickListener, SendGoodsContract.View,
        TagFlowLayout.OnTagClickListener {

    /**
     * Adapter bound to selectedPhotos; it is created in initPhotoList, so it is null until
     * initData has run, which is why the code calls it with ?.
     */
    private var photoAdapter: CommonAdapter<ImageBean>? = null
    /**
     * Copy of selectedPhotos taken just before the image preview screen is launched.
     */
    private var lastSelectedPhotos: MutableList<ImageBean>? = null
    /**
     * Confirm-discard dialog, built once by initCanclePopupWindow and reused on later back
     * presses.
     */
    private var cancelPopupWindow: ActionPopupWindow? = null

    /**
     * Photo picker that reports back through getPhotoSuccess/getPhotoFailure because this fragment
     * is passed to it as the listener; built in initPhotoSelector, and rebuilt in
     * initPublishPopWindow if it is still null.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var chooseCategoriesAdapter: ChooseCategoriesAdapter? = null
    /**
     * Switches getPhotoSuccess between two modes. When true (set by a video cell's cover button),
     * the first returned image becomes the video's cover instead of being added as a photo.
     * start2SelectImages resets it to false.
     */
    private var isSelectCover: Boolean = false
    /**
     * Tag adapter over goodsOptions; initOptionsList creates it before initData dereferences it
     * with !!.
     */
    private var goodsOptionsAdapter: ChooseOptionsAdapter? = null
    /**
     * Popup offering image or video, built on the first tap of the add cell and shown again on
     * later taps.
     */
    private var publishPopWindow: ActionPopupWindow? = null
    /**
     * 待编辑的商品
     */
    private var mGoodsBean: GoodsBean? = null
    /**
     * Layout manager of the photo grid; startImageOrVideoPreview reads its visible range to build
     * the preview's animation rectangles.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Backing list of photoAdapter, so it is changed in place with clear/add/remove rather than
     * reassigned. Entries can be a video (isVideo), network items (url set), local picks (imgUrl
     * set) and one blank placeholder (neither set) while there is room.
     */
    private var selectedPhotos = ArrayList<ImageBean>()
    /**
     * Accumulates every field of the goods being sent. Input handlers write to it, and
     * onActivityResult may replace it with the bean returned by the detail or limit screens.
     */
    private var sendGoodsDataBean = SendGoodsDataBean() // 发送的商品对象
    /**
     * Detail-content images passed to EditGoodsDetailActivity and taken back from its result; this
     * screen only stores them.
     */
    private var selectedContentPhotos = ArrayList<ImageBean>()
    /**
     * Category list shown by chooseCategoriesAdapter; it is a val so the adapter keeps the same
     * list, which updateGoodsCategories refills.
     */
    private val goodsCategoriesBeans = ArrayList<GoodsCategoriesBean>()
    /**
     * Index in goodsCategoriesBeans of the checked category, or -1 for none; used to uncheck the
     * old entry when another is tapped.
     */
    private var lastChooseCategoriesPosition = -1// 上次选中的位置

    /**
     * Option tags shown by goodsOptionsAdapter. initData appends an empty string as the last
     * entry; onTagClick treats that entry as the add tag, and onSendClick inserts new options
     * before it.
     */
    private var goodsOptions = ArrayList<String>() // 可选项
    /**
     * 当前修改选项的position，-1 代表 增加
     */
    private var editOptionPosition = -1


    /**
     * Builds a new three-column GridLayoutManager on every read, so it is read once, when the
     * category list is set up.
     */
    private val categoriesLayoutManager: @JvmSuppressWildcards RecyclerView.LayoutManager
        get() = GridLayoutManager(mActivity, 3)

    /**
     * Builds a new decoration with 8dp and 16dp spacing on every read; initCategoriesList adds it
     * exactly once.
     */
    private val categoriesItemDecoration: @JvmSuppressWildcards RecyclerView.ItemDecoration
        get() = CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f),
                ConvertUtils.dp2px(mActivity, 16f), false)

    /**
     * Edit mode depends only on whether initView found a goods bean in the arguments; it selects
     * the title text, the pre-filling, the category matching and the photo check.
     */
    private val isEdit: Boolean
        get() = mGoodsBean != null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_send_goods
    }


    override fun showToolbar(): Boolean {
        return false
    }


    /**
     * Only reads the goods to edit from the arguments; a missing bundle or key leaves mGoodsBean
     * null, which means create mode. Widget wiring happens later, in initData.
     */
    override fun initView(rootView: View) {
        arguments?.run {
            mGoodsBean = getParcelable<GoodsBean>("bundle_edit_goods_bean_data")
        }
    }

    /**
     * Connects every input widget to sendGoodsDataBean and shows or hides the price inputs for the
     * current policy; initData calls it first, before any fields are filled.
     */
    private fun initListener() {
        // Trims whitespace and control characters (anything <= ' '); empty input stores null, so
        // checkPublishValid reports the title as missing.
        et_goods_title.setContentChangedListener {
            if (!TextUtils.isEmpty(it)) {
                sendGoodsDataBean.title = it.toString().trim { it <= ' ' }
            } else {
                sendGoodsDataBean.title = null
            }
            onPhotoListUpdated()
        }
        // Price is typed in yuan and stored in fen through ConvertUtils.yuan2fen. Empty or
        // unparsable text stores 0, not null. The finally block makes updateMarketPrice run after
        // every change, including the early return for empty text.
        RxTextView.afterTextChangeEvents(et_goods_price)
                .compose(bindToLifecycle())
                .subscribe {
                    try {
                        if (TextUtils.isEmpty(it.editable())) {
                            sendGoodsDataBean.price = 0
                            return@subscribe
                        }
                        assert(it.editable() != null)
                        try {
                            // Parses the trimmed text as a float; text such as "1.2.3" throws
                            // NumberFormatException, which the catch below turns into a price of
                            // 0.
                            val price = it.editable().toString().trim { it <= ' ' }.toFloat()
                            sendGoodsDataBean.price = (ConvertUtils.yuan2fen(price))
                        } catch (e: NumberFormatException) {
                            sendGoodsDataBean.price = 0
                        }

                    } finally {
                        updateMarketPrice()
                    }
                }
        et_goods_gold.apply {
            et_goods_gold.apply {
                RxTextView.afterTextChangeEvents(et_goods_gold)
                        .compose(bindToLifecycle())
                        .subscribe {
                            if (TextUtils.isEmpty(it.editable())) {
                                sendGoodsDataBean.score = 0
                            } else {
                                assert(it.editable() != null)
                                val scoreStr = it.editable().toString()
                                // Removes a leading zero by rewriting the field, so "05" becomes
                                // "5" with the cursor at the end. That setText fires this handler
                                // again with "5", so this pass returns without touching the bean.
                                // A lone "0" is kept.
                                if (scoreStr.startsWith("0") && scoreStr.length > 1) {
                                    val substring = scoreStr.substring(1)
                                    et_goods_gold.setText(substring)
                                    et_goods_gold.setSelection(substring.length)
                                    return@subscribe
                                } else {
                                    try {
                                        //不带小数点
                                        val score = it.editable().toString().trim { it <= ' ' }.toInt()
                                        sendGoodsDataBean.score = (score)
                                    } catch (e: NumberFormatException) {
                                        e.message
                                        sendGoodsDataBean.score = (0)
                                    }
                                }
                            }
                            updateMarketPrice()
                        }
            }

        }

        // Stores the market price in fen, or null for empty or unparsable text. updateMarketPrice
        // also writes this field through setText, so a change to price or score overwrites what
        // was typed here, and this handler then parses the new text back.
        et_goods_origin_price.apply {
            RxTextView.afterTextChangeEvents(et_goods_origin_price)
                    .compose(bindToLifecycle())
                    .subscribe {
                        if (TextUtils.isEmpty(it.editable())) {
                            sendGoodsDataBean.market_price = null
                        } else {
                            assert(it.editable() != null)
                            try {
                                val market_price = it.editable().toString().trim { it <= ' ' }.toFloat()
                                sendGoodsDataBean.market_price = (ConvertUtils.yuan2fen(market_price))

                            } catch (e: NumberFormatException) {
                                e.message
                                sendGoodsDataBean.market_price = null
                            }
                        }
                        onPhotoListUpdated()
                    }
        }

        // Next button, throttled to one click per second. It validates, stores the purchase tips
        // (empty becomes null), applies the minimum-score rule, sets the type and opens the detail
        // editor with the bean and both photo lists.
        RxView.clicks(bt_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    if (checkPublishValid().not()) {
                        return@subscribe
                    } else {
                        sendGoodsDataBean.buying_read = et_goods_buy_tips.text.toString().takeUnless { it.isEmpty() }
                    }
                    // With the "both" policy, publishing is refused when the score is below the
                    // minimum that the permission utility derives from the price.
                    if (TSUerPerMissonUtil.getInstance().goodsPricePolicy == "both") {
                        // A null price counts as 0 when the minimum score is derived.
                        val price = sendGoodsDataBean.price ?: 0
                        val publishGoodsMinScore = TSUerPerMissonUtil.getInstance().getPublishGoodsMinScore(price)
                        if ((sendGoodsDataBean.score ?: 0) < publishGoodsMinScore) {
                            showSnackWarningMessage(getString(R.string.kownledge_publish_min_score, mPresenter.goldName, publishGoodsMinScore.toInt() + 1))
                            return@subscribe
                        }
                    }
                    // Edited goods keep their original type; new goods get type 1.
                    sendGoodsDataBean.type = mGoodsBean?.type ?: 1
                    EditGoodsDetailActivity.launcher.startEditDetailActivity(requireContext(), sendGoodsDataBean, selectedPhotos, selectedContentPhotos)
                }
        // The back arrow takes the same path as the hardware back key (handleBack).
        RxView.clicks(tv_send_goods_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    handleBack()
                }

        // Daily purchase-limit row. It opens GoodsBuyLimitActivity with request code 0x3f2, and
        // onActivityResult takes the returned bean and refreshes this row.
        bt_limit_nums_for_day.apply {
            combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bt_limit_nums_for_day.setLeftTextSize(14f)
            bt_limit_nums_for_day.setRightTextSize(12)
            RxView.clicks(bt_limit_nums_for_day)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribe {
                        GoodsBuyLimitActivity.startGoodsBuyLimitActivity(mActivity, 0x3f2, sendGoodsDataBean)
                    }
        }

        // Address-limit row. It uses the same request code 0x3f2 as the daily limit row, so both
        // screens' results go through one branch that reads "bundle_goods_bean_data".
        bt_limit_address.apply {
            combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bt_limit_address.setLeftTextSize(14f)
            bt_limit_address.setRightTextSize(12)
            bt_limit_address.setRightTextSize(12)
            RxView.clicks(bt_limit_address)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribe {
                        GoodsBuyAddressLimitActivity.startGoodsBuyAddressLimitActivity(mActivity, 0x3f2, sendGoodsDataBean)
                    }
        }

        // "score" hides the money price input, "price" hides the score input, and "both" keeps
        // both and shows a combined tip with the currency name. Any other value leaves every input
        // visible.
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "score" -> {
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_price.visibility = View.GONE
            }
            "price" -> {
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_gold.visibility = View.GONE
            }
            "both" -> {
                tv_goods_change_tip.visibility = View.VISIBLE
                tv_goods_change_tip.text = getString(R.string.priceaddgold_format, mPresenter.goldName)
            }
        }
    }

    /**
     * Takes the first "?id=digits" or "&id=digits" match in content, then the digits inside it, as
     * a goods id. For "a?spm=1&id=123&b" the first match is "&id=123&" and the id is "123". The id
     * goes into the tmall field when content contains "tmall", otherwise into the taobao field. A
     * new container replaces any earlier third_parties value. With no match, the bean is left
     * unchanged.
     */
    private fun extractGoodsIdFromTmallOrTaobao(content: String) {
        if (content.isEmpty()) return
        var splitStr = ""
        val pattern = Pattern.compile("([&?])id=(\\d+)&?")
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            val group = matcher.group()
            if (group.isNotEmpty()) {
                splitStr = matcher.group()
                break
            }
        }

        val compile = Pattern.compile("[0-9]+")
        val matcher1 = compile.matcher(splitStr)

        // The regex match has only one digit run, since "id=" has no digits, so this leaves
        // splitStr holding just the id.
        while (matcher1.find()) {
            val group = matcher1.group()
            if (group.isNotEmpty()) {
                splitStr = matcher1.group()
            }
        }
        if (splitStr.isNotEmpty()) {
            sendGoodsDataBean.third_parties = SendGoodsDataBean.ThirdGoodsAddressContainerBean()
            if (content.contains("tmall")) {
                sendGoodsDataBean.third_parties.tmall = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsDataBean.third_parties.tmall.id = splitStr
            } else {
                sendGoodsDataBean.third_parties.taobao = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsDataBean.third_parties.taobao.id = splitStr
            }
        }
    }

    /**
     * The order matters: the listeners, picker, photo grid (which adds the first placeholder),
     * category adapter and option adapter must exist before the edit branch uses photoAdapter and
     * goodsOptionsAdapter. Categories load through the presenter, and its callback
     * updateGoodsCategories marks the edited goods' category.
     */
    override fun initData() {
        initListener()
        initPhotoSelector()
        initPhotoList()
        initCategoriesList()
        initOptionsList()
        val goldName = mPresenter.goldName
        et_goods_gold.hint = getString(R.string.goods_price_gold_format, goldName)
        mPresenter.getGoodsCategory()
        if(isEdit){
            mGoodsBean?.let {// 设置商品信息
                sendGoodsDataBean.goodsId = it.id
                // category_id is a string in GoodsBean and converted to Int here; a non-numeric
                // value throws NumberFormatException.
                sendGoodsDataBean.category_id = it.category_id.toInt()
                sendGoodsDataBean.netPhotos = it.photos
                sendGoodsDataBean.netContentImages = it.content_images
                sendGoodsDataBean.bottom_text = it.bottom_text
                sendGoodsDataBean.top_text = it.top_text
                sendGoodsDataBean.options = it.options
                sendGoodsDataBean.remote_areas = it.remote_areas
                sendGoodsDataBean.buying_read = it.buying_read

                // A stored 0 means no limit, so it is kept as null; getGoodsLimitTipStr and
                // onActivityResult map null back to 0.
                sendGoodsDataBean.buy_limit_qty = if (it.buy_limit_qty == 0) null else it.buy_limit_qty
                sendGoodsDataBean.buy_limit_days = if (it.buy_limit_days == 0) null else it.buy_limit_days
                sendGoodsDataBean.order_max_qty = if (it.order_max_qty == 0) null else it.order_max_qty
                sendGoodsDataBean.order_min_qty = if (it.order_min_qty == 0) null else it.order_min_qty
                tv_send_goods_title.text = getString(R.string.edit_goods)
                // setText fires the text handlers, which recompute price, score and the market
                // price in the bean. The explicit origin-price setText below runs after them, so
                // the goods' stored market price replaces the computed sum.
                when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
                    "score" -> {
                        et_goods_gold.setText(it.score.toString())
                    }
                    "price" -> {
                        et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.price)))
                    }
                    "both" -> {
                        et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.price)))
                        et_goods_gold.setText(it.score.toString())
                    }
                }
                et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(it.market_price)))
                et_goods_title.setText(it.title)
                it.buying_read .takeUnless { it.isNullOrEmpty() }?.let {
                    et_goods_buy_tips.setText(it)
                }
                updateGoodsLimitDisplay(it.buy_limit_days ,it.buy_limit_qty, it.order_min_qty, it.remote_areas)
                // Removes the placeholder added by initPhotoList, adds the network photos, then
                // appends a new placeholder if fewer than MAX_PHOTOS items remain.
                selectedPhotos.clear() //  初始化本地图片
                addNetGoodsPic() //添加网络图片
                addPlaceHolder() //加默认加号
                photoAdapter?.apply {
                    notifyDataSetChanged()
                }
                // Puts the cursor at the end of the title set just above and focuses the title.
                et_goods_title.etContent.run { setSelection(it.title.length);requestFocus() }//设置标题焦点
                // Existing options are copied in before the placeholder is appended below, so the
                // add tag ends up last.
                it.options?.run {
                    if (isNotEmpty()) {
                        goodsOptions.addAll(this)
                    }
                }
            }
        }else{
            tv_send_goods_title.text = getString(R.string.send_goods)
        }
        // Runs in both modes, so the tag list ends with the empty add tag before the adapter
        // refreshes.
        addOptionsPlaceHolder()
        goodsOptionsAdapter!!.notifyDataChanged()
    }


    /**
     * Null limits count as 0 when the text is built. Every number in the daily-limit text becomes
     * a link that opens the limit screen. The address row shows the areas joined by commas, or the
     * no-limit text when there are none.
     */
    private fun updateGoodsLimitDisplay(limitDays:Int?, limitQty:Int?, minQty:Int?, remoteAreas:List<String>?) {
        val tipStr = getGoodsLimitTipStr(requireContext(), minQty?:0, limitDays?:0, limitQty?:0)
        bt_limit_nums_for_day.setRightText(tipStr)
        ConvertUtils.stringLinkConvert(bt_limit_nums_for_day.combinedButtonRightTextView, buildLinks(tipStr, object : Link.OnClickListener { override fun onClick(clickedText: String) {
            GoodsBuyLimitActivity.startGoodsBuyLimitActivity(mActivity, 0x3f2, sendGoodsDataBean)
        } }), false)

        var areaStr = ""
        remoteAreas?.takeUnless { it.isNullOrEmpty() }?.let {
            // For ["A","B"] the loop builds "A,B,", and the substring drops the trailing comma to
            // give "A,B".
            it.forEach { areaStr += "$it," }
            areaStr = areaStr.substring(0, areaStr.length - 1)
        }
        if (TextUtils.isEmpty(areaStr)) {
            areaStr = getString(R.string.goods_buy_no_limit)
        }
        bt_limit_address.setRightText(areaStr)
        bt_limit_nums_for_day.combinedButtonRightTextView.isEnabled = false
        bt_limit_address.combinedButtonRightTextView.isEnabled = false
    }

    /**
     * link限制
     */
    private fun buildLinks(fullText: String, onClickListener: Link.OnClickListener): List<Link> {
        // Returns no links for empty text; otherwise returns one Link that matches every run of
        // digits, colours it and routes clicks to onClickListener.
        val resultLinks = ArrayList<Link>()
        if (TextUtils.isEmpty(fullText)) {
            return resultLinks
        }
        val deleteLink = Link("\\d+".toPattern())
                .setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .setOnClickListener(onClickListener)
                .setUnderlined(false)
        resultLinks.add(deleteLink)
        return resultLinks
    }
    private fun addOptionsPlaceHolder() {
        // The empty string is the add tag; this does not check whether one is already present.
        goodsOptions.add("")
    }

    /**
     * Network items get url set (local picks use imgUrl), which is how getNetPhotoSize, the delete
     * button and the preview tell them apart. A video entry takes the video url, uses the image
     * url as its cover and keeps the video mime type. Entries with neither a video nor an image
     * are skipped.
     */
    private fun addNetGoodsPic() {
        sendGoodsDataBean.netPhotos?.apply {
            forEach {
                if (it.video != null) {
                    selectedPhotos.add(ImageBean().apply {
                        url = it.video.url
                        cover = it.image.url
                        imgMimeType = it.video.imgMimeType
                        isVideo = true
                    })
                } else if (it.image != null) {
                    selectedPhotos.add(ImageBean().apply {
                        url = it.image.url
                        imgMimeType = it.image.imgMimeType
                        width = it.image.width
                        height = it.image.height
                    })
                }
            }


        }

    }

    /**
     * Presenter callback with the category list. In edit mode it checks the entry whose id matches
     * the goods' category_id and records its index. If none matches, the goods' own category
     * object is inserted at index 0, which requires the passed list to be an ArrayList or the cast
     * throws.
     */
    override fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>) {
        if (isEdit) {
            var canNotFullShow = true
            multiDataFromCache.forEach {
                if (it.id!!.toString() == mGoodsBean!!.category_id) {
                    it.isChoosed = true
                    canNotFullShow = false
                    lastChooseCategoriesPosition = multiDataFromCache.indexOf(it)
                }
            }
            if (canNotFullShow) {
                (multiDataFromCache as ArrayList<GoodsCategoriesBean>).add(0, mGoodsBean!!.category)
            }
        }
        // Refills the fragment's own list instead of replacing it, because chooseCategoriesAdapter
        // holds that list.
        this.goodsCategoriesBeans.clear()
        this.goodsCategoriesBeans.addAll(multiDataFromCache)
        chooseCategoriesAdapter!!.notifyDataSetChanged()
    }

    private fun initCategoriesList() {
        chooseCategoriesAdapter = ChooseCategoriesAdapter(requireContext(), goodsCategoriesBeans).also {
            rv_goods_classify.adapter = it
        }

        rv_goods_classify.layoutManager = categoriesLayoutManager
        rv_goods_classify.addItemDecoration(categoriesItemDecoration)

        chooseCategoriesAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Single selection: tapping an unchecked category checks it, stores its id (a null
                // id throws) and unchecks the previous index if that index is in range. Tapping
                // the already checked one changes nothing, so a category cannot be cleared.
                if (!goodsCategoriesBeans[position].isChoosed) {
                    goodsCategoriesBeans[position].isChoosed = true
                    sendGoodsDataBean.category_id = goodsCategoriesBeans[position].id!!.toInt()
                    if (lastChooseCategoriesPosition >= 0 && lastChooseCategoriesPosition < goodsCategoriesBeans.size) {
                        goodsCategoriesBeans[lastChooseCategoriesPosition].isChoosed = false
                    }
                    lastChooseCategoriesPosition = position
                    chooseCategoriesAdapter!!.notifyDataSetChanged()
                }
                onPhotoListUpdated()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initOptionsList() {
        goodsOptionsAdapter = ChooseOptionsAdapter(requireContext(), goodsOptions).apply {
            setOnCancelClickListener(this@SendGoodsFragment)
            rv_goods_options.adapter = this
        }
        rv_goods_options.setOnTagClickListener(this)
        // 约束限制
        mIlvComment.setLimitMaxSize(30, 20)
    }

    /**
     * 移除点击的 option
     * @param position
     */
    override fun onCancelClick(position: Int) {
        // Removes the tapped tag, then rebuilds the bean's option list from goodsOptions.
        goodsOptions.removeAt(position)
        goodsOptionsAdapter!!.notifyDataChanged()
        updateSendOptions()
    }

    private fun updateSendOptions() {
        // The bean ends up with a new list, not goodsOptions itself, so later tag edits reach the
        // bean only through another call here. For ["red","blue",""] the bean gets ["red","blue"].
        sendGoodsDataBean.options = goodsOptions
        val iterator = sendGoodsDataBean.options.iterator()
        val options = arrayListOf<String>()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!TextUtils.isEmpty(next)) {
                options.add(next)
            }
        }
        sendGoodsDataBean.options = options
    }

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // The last position is the add tag: it starts an insert with an empty input. Any other tag
        // is loaded into the input with the cursor at its end, for replacing. Returning true
        // consumes the click.
        val isDefault = goodsOptions.size - 1 == position
        if(isDefault){
            editOptionPosition = -1
        }else{
            editOptionPosition = position
            mIlvComment.etContent.apply {
                setText(goodsOptions[position])
                setSelection(goodsOptions[position].length)
            }
        }
        mIlvComment.setSendButtonText( getString(R.string.determine))
        mIlvComment.setEtContentHint( getString(R.string.input_options_tip))
        showCommentView(true)
        return true
    }

    override fun onSendClick(v: View?, text: String?) {
        super.onSendClick(v, text)
        // text!! throws if the input reports null. Text equal to an existing tag is accepted only
        // when it is the tag being edited, which just closes the input. Anything else that matches
        // shows the duplicate warning. Because the add tag is "", submitting empty text also
        // matches it and shows the warning.
        val canEdit = editOptionPosition != - 1
        if(goodsOptions.contains(text!!)){// 包含
            if(canEdit){
                if(editOptionPosition == goodsOptions.indexOf(text)){
                     showCommentView(false)
                }else{
                    showSnackWarningMessage(getString(R.string.duplicate_options_tip))
                }
            }else{
                showSnackWarningMessage(getString(R.string.duplicate_options_tip))
            }
            return
        }
        if(canEdit){
            if(text.isEmpty()){// 为空则移除
                goodsOptions.removeAt(editOptionPosition)
            }else{
                goodsOptions[editOptionPosition] = text
            }
        }else{
            // Inserts before the trailing add tag. For ["red",""], adding "blue" uses index 1 and
            // gives ["red","blue",""].
            goodsOptions.add(if(goodsOptions.size > 1) goodsOptions.size - 1 else 0, text)
        }
        goodsOptionsAdapter!!.notifyDataChanged()
        showCommentView(false)
        updateSendOptions()
    }
    override fun onShadowViewClick() {
        super.onShadowViewClick()
        // Tapping the shadow behind the option input closes the input.
        showCommentView(false)
    }

    private fun addPlaceHolder() {
        // Appends the blank item only while fewer than MAX_PHOTOS items exist; callers check
        // isPhotoListFull first so that no second blank is added.
        if (selectedPhotos.size < MAX_PHOTOS) {
            val placeHolder = ImageBean()
            selectedPhotos.add(placeHolder)
        }
    }


    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // In cover mode, the first returned image's imgUrl becomes the cover of the first video in
        // the grid. An empty result leaves isSelectCover true.
        if (isSelectCover) {// 选择了视频封面
            photoList.run {
                if (!isNullOrEmpty()) {
                    for (i in selectedPhotos.indices) {
                        if (selectedPhotos[i].isVideo) {
                            selectedPhotos[i].cover = this[0].imgUrl
                            break
                        }
                    }
                    photoAdapter?.apply {
                        notifyDataSetChanged()
                    }
                    isSelectCover = false
                }
            }
        } else {
            val resultList: List<ImageBean> = photoList.run {
                // Limits the picks to the free slots. With one video and one network image,
                // getLocalMaxPhotoSelectNum gives 4 - (1 + 1) = 2, so a three-image result keeps
                // the first two. It runs before selectedPhotos is cleared.
                if (size > getLocalMaxPhotoSelectNum()) {
                    subList(0, getLocalMaxPhotoSelectNum())
                } else {
                    photoList
                }
            }

            // Saves the first video before the list is cleared, so it can go back to index 0.
            val videoBean = if(hasVideo()) this@SendGoodsFragment.selectedPhotos.find { it.isVideo } else null


            // Collects the network images (url set, not a video) before the clear; earlier local
            // picks are not kept, because start2SelectImages passed them to the picker as
            // preselected and they return in photoList.
            val fixedPhoto = if (this.getNetPhotoSize() > 0) {
                val listNetPhotos = ArrayList<ImageBean>()
                for (i in 0 until this.selectedPhotos.size) {
                    // 再加本地的
                    if (this.selectedPhotos[i].url != null) {
                        if (!this.selectedPhotos[i].isVideo) {
                            listNetPhotos.add(this.selectedPhotos[i])
                        }
                    }
                }
                listNetPhotos

            } else {
                null
            }
            // Rebuilds the grid in this order: video, network images, returned local images, then
            // a placeholder if there is room.
            this.selectedPhotos.clear()
            videoBean?.let {
                selectedPhotos.add(it)
            }
            if (null != fixedPhoto) {
                this.selectedPhotos.addAll(fixedPhoto)
            }
            selectedPhotos.addAll(resultList)
            if(isPhotoListFull()){
               addPlaceHolder()
            }
            photoAdapter?.apply {
                notifyDataSetChanged()
            }
        }
        onPhotoListUpdated()

    }

    override fun getPhotoFailure(errorMsg: String) {
        // Shows the picker's error text as a toast.
        ToastUtils.showToast(context, errorMsg)
    }

    companion object {


        /**
         * Limit on grid entries; the blank add cell takes a slot, so the grid holds up to three
         * items plus the add cell, or four items and no add cell.
         */
        private const val MAX_PHOTOS = 4
        /**
         * Number of grid columns, also used as the divisor for the square cell size.
         */
        private const val ITEM_COLUM = 4

        /**
         * The bundle may carry "bundle_edit_goods_bean_data" to open the screen in edit mode.
         */
        fun newInstance(bundle: Bundle?): SendGoodsFragment {
            return SendGoodsFragment().apply {
                arguments = bundle
            }
        }

        /**
         * 根据条件获取 商品选项卡的显示标题
         */
        fun getGoodsLimitTipStr(context: Context,order_min_qty:Int, buy_limit_days:Int, buy_limit_qty:Int, defaultStr: String = context.getString(R.string.goods_buy_no_limit)): String {
            // Builds the text in order: minimum order, then either the per-days limit or the total
            // limit, joined by "，". Days take priority, so a days value with quantity 0 still uses
            // the days format. Example: min 2, days 7, quantity 3 gives the min text + "，" + the
            // days text with 7 and 3. Days 0 and quantity 5 with min 0 gives only the total text.
            // All zeros return defaultStr.
            var formatTip = defaultStr//默认 '不限制'
            if (order_min_qty > 0) {
                formatTip = context.getString(R.string.once_order_min_num_format, order_min_qty)
            }
            if (buy_limit_days > 0) {
                formatTip = if (order_min_qty > 0) {
                    "$formatTip，${context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)}"
                } else {
                    context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                }
            } else if (buy_limit_qty > 0) {
                formatTip = if (order_min_qty > 0) {
                    "$formatTip，${context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)}"
                } else {
                    context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                }
            }
            return formatTip
        }
    }


    override fun setUseShadowView(): Boolean {
        // Keeps the shadow view that onShadowViewClick uses to close the option input.
        return true
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled, and each request code is checked in its own when
        // block. 1006 returns the detail editor's data; 1000 goes to the photo picker; 9998 adds a
        // selected video; 1999 removes the video; 0x3f2 returns purchase limits.
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1006  -> {
                // Replaces the whole bean. The grid list is refilled in place so the adapter keeps
                // its reference, while selectedContentPhotos is simply reassigned. The text fields
                // are not refreshed from the new bean.
                sendGoodsDataBean = data!!.extras!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
                selectedPhotos.clear()
                selectedPhotos.addAll(data!!.extras!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>)
                photoAdapter?.notifyDataSetChanged()
                selectedContentPhotos = data!!.extras!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
            }
            resultCode == Activity.RESULT_OK && requestCode == 1000 -> {
                photoSelector?.onActivityResult(requestCode, resultCode, data)
            }
        }
        when{
            resultCode == Activity.RESULT_OK && requestCode == 9998 -> {
                // Puts the new video first. If that makes more than MAX_PHOTOS entries, the first
                // blank entry is dropped. For [img, img, img, blank] the result is [video, img,
                // img, img].
                val videoInfo = data!!.extras!!.getSerializable("video_info") as VideoInfo
                val imageBean = ImageBean().apply {
                    imgUrl = videoInfo.path
                    isVideo = true
                }
                selectedPhotos.add(0, imageBean)
                if(selectedPhotos.size > MAX_PHOTOS){
                    for (i in 0 until selectedPhotos.size) {
                        if(selectedPhotos[i].imgUrl.isNullOrEmpty() &&selectedPhotos[i].url.isNullOrEmpty()){
                            selectedPhotos.removeAt(i)
                            break
                        }
                    }
                }
                photoAdapter?.notifyDataSetChanged()
            }
        }
        when  {
            resultCode == Activity.RESULT_OK && requestCode == 1999 -> { // 去除已经选择的视频
                // Removes the first video, then adds back a placeholder if there is now room for
                // one.
                for (i in 0 until selectedPhotos.size) {
                    if(selectedPhotos[i].isVideo){
                        selectedPhotos.removeAt(i)
                        break
                    }
                }
                if(isPhotoListFull()){
                    addPlaceHolder()
                }
                photoAdapter?.notifyDataSetChanged()
            }
        }
        when{
            resultCode == Activity.RESULT_OK && 0x3f2 == requestCode -> {
                if (null != data) {
                    // The limit screens return the bean as a Parcelable, and it replaces the whole
                    // sendGoodsDataBean before both limit rows are redrawn.
                    val limitBean = data.getParcelableExtra<SendGoodsDataBean>("bundle_goods_bean_data")
                    if (null != limitBean) {
                        this.sendGoodsDataBean = limitBean
                        val limitDays = sendGoodsDataBean.buy_limit_days ?: 0
                        val limitQty  = sendGoodsDataBean.buy_limit_qty ?: 0
                        val minQty  = sendGoodsDataBean.order_min_qty ?: 0
                        updateGoodsLimitDisplay(limitDays = limitDays, limitQty = limitQty, minQty = minQty, remoteAreas = sendGoodsDataBean.remote_areas)
                    }
                }
            }
        }
    }

    private fun isPhotoListFull(): Boolean {

        // True when the list already has MAX_PHOTOS entries or contains no blank entry. Together
        // with addPlaceHolder, a blank is appended only when there is room and none exists:
        // [video, img] has no blank, so one is added.
        return if (selectedPhotos.size < MAX_PHOTOS) {
            selectedPhotos.findLast {it.imgUrl.isNullOrEmpty() && it.url.isNullOrEmpty() } == null
        }else{
              true
        }
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(intent: Intent?) {
        // Passes the intent to the picker as a request-1000 RESULT_OK result only when the
        // picker's current page name is this class's simple name, so results for other pages that
        // use the picker are ignored.
        if (photoSelector != null && SendGoodsFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, intent)
        }
    }

    @Subscriber(tag = "event_get_record_video_info_for_goods")
    fun getRecordVideoInfo(videoInfo: VideoInfo) {
        // Recorded-video event; the video is inserted exactly as in the 9998 result branch.
        val imageBean = ImageBean().apply {
            imgUrl = videoInfo.path
            isVideo = true
        }
        selectedPhotos.add(0, imageBean)
        if(selectedPhotos.size > MAX_PHOTOS){
            for (i in 0 until selectedPhotos.size) {
                if(selectedPhotos[i].imgUrl.isNullOrEmpty() &&selectedPhotos[i].url.isNullOrEmpty()){
                    selectedPhotos.removeAt(i)
                    break
                }
            }
        }


        photoAdapter?.notifyDataSetChanged()

    }

    override fun useEventBus(): Boolean {
        // Registers the fragment with the event bus so the @Subscriber methods above receive
        // events.
        return true
    }

    /**
     *  商品出售的价格变化时 也起作用
     */
    private fun updateMarketPrice() {
        // Returns unchanged while mPresenter is null, because currency2Fen needs it. Otherwise
        // market_price = price + currency2Fen(score); with a null price, only the converted score
        // is used, and with both null it stays as it was.
        if (null == mPresenter) {
            return
        }
        if (null == sendGoodsDataBean.price) {

            if(sendGoodsDataBean.score != null){
                sendGoodsDataBean.market_price = (mPresenter.currency2Fen(sendGoodsDataBean.score))
            }

        } else {//默认等于售价
            sendGoodsDataBean.market_price = (sendGoodsDataBean.price)
            //售价有值 且 金币也有值
            if (sendGoodsDataBean.score != null)

                sendGoodsDataBean.apply {
                    market_price = (market_price + mPresenter.currency2Fen(sendGoodsDataBean.score))
                }

        }

        val showTotalPrice = sendGoodsDataBean.market_price

        if (showTotalPrice != null) {
            // Shows the total in yuan. This setText fires the origin-price handler, which parses
            // the text back into market_price in fen.
            et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(showTotalPrice)))
        } else {
            et_goods_origin_price.setText("")
        }

    }

    /**
     * 发布前的商品效验
     */
    private fun checkPublishValid(): Boolean {
        // A grid with at most one entry (just the add cell) counts as having no photos. In edit
        // mode, the goods' existing network photos can satisfy the check instead.
        var isPublishPhotosEmpty  = selectedPhotos.isEmpty() || selectedPhotos.size <= 1
        // 如果有原来的图片后直接越过上边检测
        if (isPublishPhotosEmpty) {
            isPublishPhotosEmpty = if (isEdit) sendGoodsDataBean.netPhotos.isNullOrEmpty() else isPublishPhotosEmpty
        }
        val isEmptyTitle = TextUtils.isEmpty(sendGoodsDataBean.title)
        val isEmptyPrice = null == sendGoodsDataBean.price
        val isEmptyGold = null == sendGoodsDataBean.score
        val isEmptyMarketPrice = null == sendGoodsDataBean.market_price
        // A category id of 0 is treated the same as none.
        val isEmptyCategory = sendGoodsDataBean.category_id == null || sendGoodsDataBean.category_id == 0
        // The checks run in the order title, photos, category, then price and/or score depending
        // on the policy. The first failure shows its message and returns false. A policy string
        // other than the three shown returns false with no message.
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "both" -> {
                if (isEmptyTitle) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    return false
                } else if (isPublishPhotosEmpty) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    return false
                } else if (isEmptyCategory) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    return false
                } else if (isEmptyPrice) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                    return false
                } else if (isEmptyGold) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format, mPresenter.goldName))
                    return false
                }
            }
            "price" -> {
                if (isEmptyTitle) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    return false
                } else if (isPublishPhotosEmpty) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    return false
                }  else if (isEmptyCategory) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    return false
                } else if (isEmptyPrice) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_price))
                    return false
                }
            }
            "score" -> {
                if (isEmptyTitle) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_title))
                    return false
                } else if (isPublishPhotosEmpty) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_pic))
                    return false
                } else if (isEmptyCategory) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_category))
                    return false
                } else if (isEmptyGold) {
                    showSnackErrorMessage(getString(R.string.goods_tip_pz_input_goods_score_format, mPresenter.goldName))
                    return false
                }
            }
            else -> return false
        }
        return true
    }

/***************相册选择图片相关*****************/
    /**
     *  初始化选择器
     */
    private fun initPhotoSelector() {
        // Uses this fragment as both the host and the result listener of the picker.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     *  初始化图片列表显示
     */
    private fun initPhotoList() {
        // The placeholder is added before the adapter is built, so the grid opens with an add
        // cell. Cell side = (window width - 2 × spacing_large - 3 × spacing_small) / 4. For
        // example, with a 1080 px window, 30 px and 10 px, that is (1080 - 60 - 30) / 4 = 247 px.
        gridLayoutManager = GridLayoutManager(context, ITEM_COLUM)
        rv_photo_list!!.layoutManager = gridLayoutManager
        rv_photo_list!!.visibility = View.VISIBLE
        val itemSpace = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        rv_photo_list!!.addItemDecoration(GridDecoration(itemSpace, itemSpace))
        addPlaceHolder()
        val photoWidth = UIUtils.getWindowWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 - itemSpace * 3
        photoAdapter = object : CommonAdapter<ImageBean>(requireContext(), R.layout.item_send_goods_photo_list, selectedPhotos) {

            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                val itemView = holder.convertView
                itemView.layoutParams.width = photoWidth / ITEM_COLUM
                itemView.layoutParams.height = photoWidth / ITEM_COLUM

                val llChooseCover = holder.getView<LinearLayout>(R.id.ll_choose_cover)
                val ivPhoto = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
                val ivPhotoFilter = holder.getView<View>(R.id.iv_dynamic_img_filter)
                val ivDelete = holder.getView<View>(R.id.iv_delete)
                val tvRecord = holder.getTextView(R.id.tv_record)
                // An entry with neither imgUrl nor url is the add cell: it shows the frame image
                // and has no cover button or GIF tag.
                val noData = TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)
                if (noData) {
                    ivPhotoFilter.visibility = View.GONE
                    llChooseCover.visibility = View.GONE
                    ivPhoto.setImageResource(R.mipmap.img_edit_photo_frame)
                    ivPhoto.setIshowGifTag(false)
                } else {
                    val url: String?
                    if (imageBean.isVideo) {
                        llChooseCover.visibility = View.VISIBLE
                        // For a video, the image shown is the cover first, then the local path,
                        // then the network url.
                        url = if (TextUtils.isEmpty(imageBean.cover)) {
                            if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl
                        } else {
                            imageBean.cover
                        }
                    } else {
                        url = if (TextUtils.isEmpty(imageBean.imgUrl)) {
                            imageBean.url
                        } else {
                            imageBean.imgUrl
                        }
                        llChooseCover.visibility = View.GONE
                    }

                    Glide
                            .with(context)
                            .load(url)
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .override(itemView.layoutParams.width, itemView.layoutParams.height)
                            .into(ivPhoto)

                    ivPhoto.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                }

                // The delete button appears only on network items (url set); local picks have none
                // here.
                if (TextUtils.isEmpty(imageBean.url)) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }

                // Marks this page as the picker's requester, asks for a single image, and sets
                // isSelectCover so that getPhotoSuccess applies the result as the video cover.
                tvRecord.setOnClickListener {
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
                    photoSelector!!.getPhotoListFromSelector(1, null)
                    isSelectCover = true
                }

                ivDelete.setOnClickListener {
                    // Removes the matching server entry so the bean stops sending it: video items
                    // are matched by video url, others by image url. The loop breaks right after
                    // remove, so the list is not iterated again after it changes.
                    for (netPhoto in sendGoodsDataBean.netPhotos) {
                        if (imageBean.isVideo) {
                            if (netPhoto.video.url == imageBean.url) {
                                sendGoodsDataBean.netPhotos.remove(netPhoto)
                                break
                            }
                        } else {
                            if (netPhoto.image.url == imageBean.url) {
                                sendGoodsDataBean.netPhotos.remove(netPhoto)
                                break
                            }
                        }

                    }
                    // Then removes the cell at its adapter position and adds back a placeholder if
                    // there is room.
                    selectedPhotos.removeAt(position)
                    if (isPhotoListFull()) {
                        addPlaceHolder()
                    }
                    photoAdapter?.notifyDataSetChanged()
                }
                ivPhoto.setOnClickListener {
                    try {
                        DeviceUtils.hideSoftKeyboard(context, it)
                        // Tapping the add cell goes straight to the image picker when a video is
                        // already present (one video at most); otherwise it offers image or video.
                        // Tapping a filled cell opens a preview.
                        if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
                            when {
                                hasVideo()-> {
                                    start2SelectImages()
                                }
                                else -> initPublishPopWindow()
                            }
                        } else {
                            startImageOrVideoPreview(imageBean, position)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }
        rv_photo_list.adapter = photoAdapter

    }

    private fun isSelectCoverOf(oldlist: MutableList<ImageBean>?, newlist: MutableList<ImageBean>?): Boolean {
        if (newlist == null || newlist.isEmpty()) {
            // A null or empty new list returns true only if the old list has more than one entry;
            // in that case the old list must not be null. An empty old list with a non-empty new
            // one returns true.
            return oldlist!!.size > 1
        } else if (oldlist == null || oldlist.isEmpty()) {
            return true
        }

        // 移除占位加号后判断size 加号有可能有值也可能没有值
        val oldSize = if (TextUtils.isEmpty(oldlist[oldlist.size - 1].imgUrl)) oldlist.size - 1 else oldlist.size
        if (oldSize != newlist.size) {
            return true
        }
        for (i in newlist.indices) {
            if (!(newlist[i].toll != null && newlist[i].toll != oldlist[i].toll)) {
                return true
            }
            if (oldlist[i] != newlist[i]) {
                return true
            }
        }
        return false
    }
    private fun initCanclePopupWindow() {
        if (cancelPopupWindow != null) {
            return
        }
        // The confirm button finishes the host activity and drops the draft; the bottom button
        // only closes the dialog.
        cancelPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.dynamic_send_cancel_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener(ActionPopupWindow.ItemClickListener {
                    cancelPopupWindow!!.hide()
                    activity!!.finish()
                })
                .bottomClickListener(ActionPopupWindow.ItemClickListener { cancelPopupWindow!!.hide() })
                .build()
    }


    private fun hasVideo(): Boolean = selectedPhotos.any { it.isVideo }

    /**
     * 预览视频或者图片列表
     * @param position
     */
    private  fun startImageOrVideoPreview(currentImageBean: ImageBean,  position: Int){
        // Network items (url set) return without a preview.
        if (!TextUtils.isEmpty(currentImageBean.url)) {
            return
        }
        val selectLocalImgs = ArrayList<String>()
        val selectedImageBeans = ArrayList<ImageBean>()
        var pos = position
        if (!currentImageBean.isVideo) {// 选择的不是视频
            // Collects only local, non-video image paths, so the preview pages through just those
            // images.
            for (imageBean in selectedPhotos) { // 选择图片
                if (!TextUtils.isEmpty(imageBean.imgUrl) && !imageBean.isVideo) {
                    selectLocalImgs.add(imageBean.imgUrl)
                    selectedImageBeans.add(imageBean)
                }
            }
            val anmationRectBeans = ArrayList<AnimationRectBean>()
            // Items outside the grid's visible range get an empty rectangle; visible ones take
            // their rectangle from the cell's image view.
            for (i in selectLocalImgs.indices) {
                if (i < gridLayoutManager!!.findFirstVisibleItemPosition()) {
                    anmationRectBeans.add(AnimationRectBean())
                } else if (i > gridLayoutManager!!.findLastVisibleItemPosition()) {
                    anmationRectBeans.add(AnimationRectBean())
                } else {
                    anmationRectBeans.add(
                            AnimationRectBean.buildFromImageView(gridLayoutManager!!.getChildAt(i - gridLayoutManager!!.findFirstVisibleItemPosition())
                                    .findViewById<View>(R.id.iv_dynamic_img) as ImageView?))
                }
            }
            val newSelectedPhotos = ArrayList<ImageBean>()
            newSelectedPhotos.addAll(selectedImageBeans)

            val netPhotos =  sendGoodsDataBean.netPhotos
            // Turns the grid position into an index among local images by subtracting the video
            // slot and the network photo count. For [video, net, local1, local2, blank], tapping
            // position 3 gives 3 - 1 - 1 = 1.
            if (hasVideo()) {
                pos = if (netPhotos != null) {
                    pos - netPhotos.size - 1
                } else{
                    pos - 1
                }
            } else if (netPhotos != null) {
                pos -= netPhotos.size
            }

            lastSelectedPhotos = ArrayList(selectedPhotos)

            PhotoViewActivity.startToView(this@SendGoodsFragment,
                    selectLocalImgs,
                    selectLocalImgs,
                    anmationRectBeans,
                    getLocalMaxPhotoSelectNum(),
                    pos,
                    false,
                    newSelectedPhotos)

        } else { // 预览视频
            // A video is previewed from its local path in CoverActivity.
            val videosPaths = ArrayList<String>()
            videosPaths.add( currentImageBean.imgUrl)
            CoverActivity.startCoverActivity(mActivity, videosPaths, true, false, false)
        }
    }

    /**
     * 启动去选择图片
     */
    private fun start2SelectImages(){
        // Leaves cover mode, so the returned images are added as photos.
        isSelectCover = false
        val mSelectLocalImgs = ArrayList<String>()
        for (imageBean in selectedPhotos) {
            if (!TextUtils.isEmpty(imageBean.imgUrl) && !imageBean.isVideo) {
                mSelectLocalImgs.add(imageBean.imgUrl)
            }
        }

        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        // Passes the current local paths as preselected and the free slots as the maximum, so the
        // result replaces all local picks.
        photoSelector!!.getPhotoListFromSelector(getLocalMaxPhotoSelectNum(), mSelectLocalImgs)
    }
    private fun initPublishPopWindow() {
        // Builds the picker if it is still null; the popup itself is built once and then shown
        // again.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        if (publishPopWindow != null) {
            publishPopWindow!!.show()
            return
        }
        publishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(ActionPopupWindow.ItemClickListener {
                    publishPopWindow?.hide()
                    start2SelectImages()
                })
                .item2ClickListener(ActionPopupWindow.ItemClickListener {
                    publishPopWindow?.hide()
                    // Opens the video screen only when both CAMERA and RECORD_AUDIO are granted;
                    // otherwise shows a warning asking for both permissions.
                    mRxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                            .subscribe{
                                if(it!!){
                                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, true, SendGoodsFragment::class.java.simpleName)
                                }else{
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                                }
                            }
                })
                .bottomClickListener(ActionPopupWindow.ItemClickListener { publishPopWindow?.hide() })
                .build()
        publishPopWindow?.show()
    }

    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        // A grid with at most one entry counts as empty. The screen closes without asking only
        // when the title is also empty; other entered fields are not checked.
        val isNullPhotos = selectedPhotos.isEmpty() || selectedPhotos.size <= 1
        if (TextUtils.isEmpty(sendGoodsDataBean.title) && isNullPhotos) {
            super.setLeftClick()
        } else {
            DeviceUtils.hideSoftKeyboard(context, et_goods_title)
            initCanclePopupWindow()
            cancelPopupWindow!!.show()
        }
    }

    fun getLocalMaxPhotoSelectNum(): Int {
        // Free slots for local images: MAX_PHOTOS minus the network images, minus one more when a
        // video is present. A video plus two network images leaves 1; an empty grid leaves 4.
        return if (hasVideo())  MAX_PHOTOS - (getNetPhotoSize() + 1) else MAX_PHOTOS - getNetPhotoSize()
    }

    private fun getNetPhotoSize(): Int {
        var size = 0
        for (i in selectedPhotos.indices) {
            // Counts only non-video entries with a network url; the video and local picks are left
            // out.
            if (this.selectedPhotos[i].url != null) {
                if (!this.selectedPhotos[i].isVideo) {
                    size++
                }
            }
        }
        return size
    }

    /**
     * 内容变化时的回调，当前为空实现
     */
    private fun onPhotoListUpdated() {

    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Enables the base class's input view that onTagClick opens for entering options.
     */
    override fun setUseInputCommentView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }
}
