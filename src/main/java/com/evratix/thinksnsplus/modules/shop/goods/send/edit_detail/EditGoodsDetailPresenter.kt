/*
 * Publishes a goods listing, creating a new one or updating an existing one, after uploading any
 * media that is not yet online. publishGoods trims the trailing placeholder from both picture
 * lists and merges goods media and content photos into one list. It extracts cover frames for
 * videos that lack one, then queues one upload per new video, cover or picture. The zipped results
 * are split back by index into goods photos and content images and merged with the media already
 * online in netPhotos and netContentImages. The finished bean goes to createGoods or updateGoods.
 * Private helpers test whether a path is already online and whether the list holds videos or
 * covers, and delete local video files after success.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils

import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.FuncN

/**
 * Fragment-scoped presenter whose two repositories are field-injected after construction, so
 * injection must have run before publishGoods is called.
 */
@FragmentScoped
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    /**
     * Receives the finished bean through createGoods or updateGoods; the observable it returns
     * feeds the subscribers below.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Queues one compressed upload per new file, each with the "public" argument and a null last
     * argument.
     */
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository

    /**
     * 发布商品
     *
     * @param sendGoodsDataBean
     */
    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>) {
        // Every later change is written to sourceBean, the value returned by ConvertUtils.clone,
        // and only it is passed to the repository; the success message also reads its goodsId.
        val sourceBean: SendGoodsDataBean = ConvertUtils.clone(sendGoodsDataBean) as SendGoodsDataBean

        // New lists are filled here so that the removals and the merge below do not change the
        // caller's goodsImages and contentPhotos.
        val seletedGoodsImages: ArrayList<ImageBean> = ArrayList()
        seletedGoodsImages.addAll(goodsImages)
        val selectedPhotos: ArrayList<ImageBean> = ArrayList()
        selectedPhotos.addAll(contentPhotos)
        if (seletedGoodsImages.isNotEmpty()) {
            // Only the last entry is checked, so an entry with an empty url anywhere else stays in
            // the list.
            if (TextUtils.isEmpty(seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl)) {
                //末尾地址为空的项需要移除
                seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
            }
        }
        if(selectedPhotos.isNotEmpty()){
            if (TextUtils.isEmpty(selectedPhotos[selectedPhotos.size - 1].imgUrl)) {
                //末尾地址为空的项需要移除
                selectedPhotos.removeAt(selectedPhotos.size - 1)
            }
        }

        // The loading message is shown before cover extraction and uploads start; each subscriber
        // callback below then shows a success or error message.
        mRootView.showSnackLoadingMessage("发布中...")

        // After this merge, goods media come first and content photos last. The index split by
        // uploadImageSize relies on that order, and selectedPhotos.size still counts the content
        // part.
        seletedGoodsImages.addAll(selectedPhotos)
        // 为没有预览图的视频生成预览图
        if (addVideoCover(seletedGoodsImages) != null) {
            // The first addVideoCover call only tests whether any video lacks a cover, and its
            // file is not assigned. Inside the loop each coverless video gets the path from a
            // further call, which saves a new frame of the first coverless video in the list;
            // earlier ones already have covers, so that is the current item.
            for (index in 0 until seletedGoodsImages.size) {
                if (seletedGoodsImages[index].isVideo && seletedGoodsImages[index].cover == null) {
                    seletedGoodsImages[index]
                            .cover = addVideoCover(seletedGoodsImages)
                }
            }
        }

        //转化成需要上传的对象
        if (hasUpdatedImage(seletedGoodsImages)) {
            // This branch runs when hasUpdatedImage finds a video with a non-empty path, a
            // pathless video whose cover is a non-http path, or any picture with a non-empty path.
            addSubscrebe(
                    Observable.just(seletedGoodsImages)
                            .map { list ->
                                //封装上传的数据
                                val uploadList: MutableList<Observable<UploadTaskResult>> =
                                        java.util.ArrayList()
                                // Tasks are queued in list order: a video gets its video task and
                                // then its cover task, and a picture gets one task; items already
                                // online are skipped. Example: [new video with new cover, new
                                // goods image A, new content photo C] gives tasks [video, cover,
                                // A, C].
                                for (index in list.indices) {
                                    //判断是视频还是图片，视频先上传视频，再上传图片
                                    if (list[index].isVideo) {
                                        //获取视频路径
                                        val videoPath = list[index].imgUrl
                                        videoPath?.let {
                                            //如果已经上传过了，则不再上传
                                            if (!hasNetVideo(videoPath, sourceBean)) {
                                                //绑定上传任务
                                                uploadList.add(
                                                        mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                                mContext,
                                                                videoPath,
                                                                "public",
                                                                null
                                                        )
                                                )
                                            }
                                        }
                                        // A cover is checked only against netPhotos image urls,
                                        // and a null cover queues nothing.
                                        val videoCoverPath = list[index].cover
                                        videoCoverPath?.let {
                                            //如果已经上传过了，则不再上传
                                            if (!hasNetImage(videoCoverPath, sourceBean)) {
                                                //绑定上传任务
                                                uploadList.add(
                                                        mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                                mContext,
                                                                videoCoverPath,
                                                                "public",
                                                                null
                                                        )
                                                )
                                            }
                                        }
                                    } else {
                                        //获取图片路径
                                        val imagePath = list[index].imgUrl
                                        // A picture, whether goods or content, is skipped when its
                                        // path matches an online goods image or an online content
                                        // image.
                                        imagePath?.let {
                                            //如果已经上传过了，则不再上传
                                            if (!hasNetContentImage(imagePath, sourceBean)) {
                                                //绑定上传任务
                                                uploadList.add(
                                                        mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                                mContext,
                                                                imagePath,
                                                                "public",
                                                                null
                                                        )
                                                )
                                            }
                                        }
                                    }
                                }

                                // For an empty task list the next step emits an empty result list,
                                // so the create or update still runs. Otherwise zip emits the
                                // results in queue order, not finish order, and an error in any
                                // upload is passed on instead of results.
                                uploadList
                            }.flatMap { uploadList ->
                                // 合并全部上传任务的结果
                                if (uploadList.isEmpty()) Observable.just(emptyList<UploadTaskResult>())
                                else Observable.zip(uploadList, FuncN { results -> results.map { it as UploadTaskResult } })
                            }
                            .flatMap { uploadTaskResults ->
                                val content_images: MutableList<String> = ArrayList()
                                // photos holds goods media in sending order: the video entry first
                                // when there is one, then online goods images, then newly uploaded
                                // ones.
                                val photos: MutableList<SendGoodsDataBean.SendMediaBean> = ArrayList()
                                // Counts the leading results taken by the video: 2 for a new video
                                // and its cover, 1 for only a new cover on an online video, 0
                                // otherwise.
                                var updatePhotoStartIndex = 0
                                // A new video is read from result 0 and its cover from result 1,
                                // so it must be the first item of seletedGoodsImages with both
                                // tasks queued first; a missing index throws inside the chain.
                                if (hasVideo(seletedGoodsImages)) {
                                    //处理视频
                                    var videoMedia = addNetVideoFile(sourceBean)
                                    if (videoMedia == null) {
                                        videoMedia = SendGoodsDataBean.SendMediaBean()
                                        videoMedia.video = uploadTaskResults[0].node
                                        videoMedia.image = uploadTaskResults[1].node
                                        updatePhotoStartIndex = 2
                                    } else {
                                        // An online video without a cover takes its cover from
                                        // result 0, the only task queued ahead of the pictures in
                                        // that case; if it already has a cover, no result is
                                        // consumed.
                                        if (videoMedia.image.isNullOrEmpty()) {
                                            videoMedia.image = uploadTaskResults[0].node
                                            updatePhotoStartIndex = 1
                                        }
                                    }
                                    // The video entry is always added before any other goods
                                    // media.
                                    photos.add(videoMedia!!)
                                }
                                // Counts online goods images that are not videos; they were not
                                // uploaded, so uploadImageSize subtracts them.
                                var netCount = 0

                                sourceBean.netPhotos?.let {
                                    if (!it.isEmpty()) {
                                        for (mediaBean in sourceBean.netPhotos) {
                                            if (mediaBean.video == null) {
                                                photos.add(SendGoodsDataBean.SendMediaBean(mediaBean.image.node))
                                                netCount++
                                            }
                                        }
                                    }
                                }


                                // Online content images are placed ahead of the newly uploaded
                                // ones.
                                sourceBean.netContentImages?.let {
                                    if (!it.isEmpty()) {
                                        for (netContentImage in sourceBean.netContentImages) {
                                            content_images.add(netContentImage.node)
                                        }
                                    }
                                }
                                val uploadImageSize :Int
                                if ( !hasCover(seletedGoodsImages)){
                                    // Without a video cover, updatePhotoStartIndex cancels out, so
                                    // this is total items minus content photos minus goods photos
                                    // already online. With a video cover, the video item is taken
                                    // out and updatePhotoStartIndex (its upload tasks) is added.
                                    // Example: a video with a new cover, 2 new images and 2
                                    // new content photos give 5 items and 6 results [video, cover,
                                    // img, img, c, c]. The size is 5 - 1 - 2 - 0 + 2 = 4, so indexes 2
                                    // and 3 go to photos and 4 and 5 go to content_images.
                                    uploadImageSize = seletedGoodsImages.size - selectedPhotos.size - netCount - updatePhotoStartIndex + updatePhotoStartIndex
                                }else{
                                    // Example: an online video with no online cover but a new
                                    // local cover, one online goods image, one new goods image and
                                    // one new content photo give 4 items, netCount 1 and start
                                    // index 1, with results [cover, img, c]. The size is 4 - 1 - 1
                                    // - 1 + 1 = 2, so index 1 goes to photos and index 2 to
                                    // content_images.
                                    uploadImageSize = seletedGoodsImages.size - 1 - selectedPhotos.size  - netCount + updatePhotoStartIndex
                                }

                                // Results from updatePhotoStartIndex up to uploadImageSize are
                                // goods images; the rest are content images.
                                for (index in updatePhotoStartIndex until uploadTaskResults.size) {
                                    if (index < uploadImageSize) {
                                        photos.add(SendGoodsDataBean.SendMediaBean(uploadTaskResults[index].node))
                                    } else {
                                        content_images.add(uploadTaskResults[index].node)
                                    }
                                }

                                // When a list came out empty, the cloned bean keeps its field, and
                                // the checks below turn an empty list into null.
                                if (!content_images.isEmpty()) {
                                    sourceBean.content_images = content_images
                                }
                                if (!photos.isEmpty()) {
                                    sourceBean.photos = photos
                                }

                                // After these checks this branch never hands the repository an
                                // empty photos or content_images list; null is used instead.
                                if (sourceBean.photos != null && sourceBean.photos.isEmpty()) {
                                    sourceBean.photos = null
                                }

                                if (sourceBean.content_images != null && sourceBean.content_images.isEmpty()) {
                                    sourceBean.content_images = null
                                }
                                // The online lists have already been folded into photos and
                                // content_images, so they are cleared before the repository call.
                                sourceBean.netPhotos = null
                                sourceBean.netContentImages = null

                                // 区分创建和编辑商品
                                if (sourceBean.goodsId == null) {
                                    // createGoods is used when there is no goodsId, updateGoods
                                    // otherwise; the emitted item reaches onSuccess on the main
                                    // thread.
                                    mShopRepository.createGoods(sourceBean)
                                } else {
                                    mShopRepository.updateGoods(sourceBean)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseSubscriber<Any>() {

                                override fun onSuccess(data: Any?) {
                                    // The emitted item is cast to GoodsBean, so any other type
                                    // throws ClassCastException here.
                                    showPublishResult(data as GoodsBean)
                                }

                                protected fun showPublishResult(data: GoodsBean) {
                                    // When the response carries no user, the logged-in user from
                                    // AppApplication is filled in before the view receives the
                                    // bean.
                                    if (data?.user == null) {
                                        data?.user = AppApplication.getmCurrentLoginAuth().user
                                    }
                                    mRootView.updateGoodsBean(data)
                                    // Local video files are deleted only after a successful
                                    // publish; on failure or exception they stay on disk.
                                    delLocalVideo(seletedGoodsImages)
                                    // A non-null goodsId selects the edit message and a null one
                                    // the publish message, matching the create or update choice
                                    // above.
                                    mRootView.showSnackSuccessMessage(
                                            mContext.getString( if (sourceBean.goodsId != null) R.string.edit_success else R.string.publish_success)
                                    )
                                }

                                // The failure message is shown to the user unchanged.
                                override fun onFailure(message: String?, code: Int) {
                                    super.onFailure(message, code)
                                    mRootView.showSnackErrorMessage(message)
                                }

                                // Exceptions show the fixed publish-failed text, not the
                                // throwable's message.
                                override fun onException(throwable: Throwable?) {
                                    super.onException(throwable)
                                    mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                                }


                            })
            )
        } else {
            // Nothing needs uploading, so the empty list only starts the chain and its value is
            // ignored; the bean is built from online media alone.
            addSubscrebe(
                    Observable.just(ArrayList<ImageBean>()).flatMap {

                        val content_images: MutableList<String> = ArrayList()
                        val photos: MutableList<SendGoodsDataBean.SendMediaBean> = ArrayList()
                        sourceBean.netPhotos?.let {
                            if (!it.isEmpty()) {
                                for (mediaBean in sourceBean.netPhotos) {
                                    if (mediaBean.video == null) {
                                        photos.add(SendGoodsDataBean.SendMediaBean(mediaBean.image.node))
                                    } else {
                                        // Online videos keep their video node and, when present,
                                        // their cover node, in their place among the online goods
                                        // media.
                                        val videoSendMediaBean = SendGoodsDataBean.SendMediaBean()
                                        videoSendMediaBean.video = mediaBean.video.node
                                        if (mediaBean.image != null) {
                                            videoSendMediaBean.image = mediaBean.image.node
                                        }
                                        photos.add(videoSendMediaBean)
                                    }
                                }
                            }
                        }


                        sourceBean.netContentImages?.let {
                            if (!it.isEmpty()) {
                                for (netContentImage in sourceBean.netContentImages) {
                                    content_images.add(netContentImage.node)
                                }
                            }
                        }

                        // When a list is empty, the cloned field keeps whatever value it already
                        // had.
                        if (!content_images.isEmpty()) {
                            sourceBean.content_images = content_images
                        }
                        if (!photos.isEmpty()) {
                            sourceBean.photos = photos
                        }
                        // For new goods, empty lists become null. For an edit, null lists become
                        // empty lists, so an update always carries both fields.
                        if (sourceBean.goodsId == null) {
                            if (sourceBean.photos != null && sourceBean.photos.isEmpty()) {
                                sourceBean.photos = null
                            }

                            if (sourceBean.content_images != null && sourceBean.content_images.isEmpty()) {
                                sourceBean.content_images = null
                            }
                            sourceBean.netPhotos = null
                            sourceBean.netContentImages = null
                            mShopRepository.createGoods(sourceBean)
                        } else {
                            if (sourceBean.content_images == null)
                                sourceBean.content_images = ArrayList<String>()
                            if (sourceBean.photos == null)
                                sourceBean.photos = ArrayList<SendGoodsDataBean.SendMediaBean>()
                            sourceBean.netPhotos = null
                            sourceBean.netContentImages = null
                            mShopRepository.updateGoods(sourceBean)
                        }
                    }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseSubscriber<Any>() {

                                override fun onSuccess(data: Any?) {
                                    showPublishResult(data as GoodsBean)
                                }

                                protected fun showPublishResult(data: GoodsBean) {
                                    if (data.user == null) {
                                        // A missing user is filled from the local record for
                                        // AppApplication.getMyUserId(), falling back to the
                                        // logged-in user when none is stored.
                                        var userInfoBean = userInfoBeanGreenDaoImpl.queryFirst(AppApplication.getMyUserId())
                                        if (userInfoBean == null)
                                            userInfoBean = AppApplication.getmCurrentLoginAuth().user
                                        data.user = userInfoBean
                                    }
                                    mRootView.updateGoodsBean(data)
                                    delLocalVideo(seletedGoodsImages)
                                    mRootView.showSnackSuccessMessage(
                                            mContext.getString(
                                                    if (sourceBean.goodsId != null) R.string.edit_success else R.string.publish_success)
                                    )
                                }

                                override fun onFailure(message: String?, code: Int) {
                                    super.onFailure(message, code)
                                    mRootView.showSnackErrorMessage(message)
                                }

                                override fun onException(throwable: Throwable?) {
                                    super.onException(throwable)
                                    mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                                }


                            })
            )
        }
    }


    /**
     * 删除本地视频
     */
    private fun delLocalVideo(list: ArrayList<ImageBean>) {
        if (hasVideo(list)) {// 如果有视频并且是本地地址则删除它
            for (bean in list) {
                // Only video entries with a non-null, non-empty path are considered.
                if (bean.isVideo && null != bean.imgUrl) {
                    val path = bean.imgUrl
                    if (path.isNotEmpty()) {
                        // Paths starting with "http", which includes "https", are treated as
                        // online and left alone. Any other path is deleted as a local file, and
                        // deletion errors are only logged.
                        if (!path.startsWith("http")) {
                            //是本地的，就删除
                            try {
                                FileUtils.deleteFile(bean.imgUrl)
                            } catch (e: Exception) {
                                LogUtils.e(TAG, "Del Video Path:" + e.message)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the file at path with MediaMetadataRetriever and returns the frame chosen by
     * frameAtTime. The retriever is released in finally, also when setDataSource throws.
     */
    fun getVideoThumb(path: String): Bitmap {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.frameAtTime
        } finally {
            media.release()
        }
    }

    /**
     * Returns the path of a file holding a frame of the first video without a cover, or null when
     * there is none. The file name joins the current time in milliseconds with video_cover.jpg, so
     * calls made in different milliseconds write different files.
     */
    private fun addVideoCover(list: ArrayList<ImageBean>): String? {
        var cover: String? = null
        for (imageBean in list) {
            if (imageBean.isVideo && imageBean.cover == null) {
                cover = FileUtils.saveBitmapToFile(
                        mContext,
                        getVideoThumb(imageBean.imgUrl),
                        "${System.currentTimeMillis()}video_cover.jpg"
                )
                break
            }
        }
        return cover
    }

    /**
     * True when any online goods media has an image whose url equals url exactly; a null or empty
     * netPhotos gives false.
     */
    private fun hasImageContainer(url: String, goodBean: SendGoodsDataBean): Boolean {
        if (goodBean.netPhotos != null && !goodBean.netPhotos.isEmpty()) {
            for (index in 0 until goodBean.netPhotos.size) {
                if (goodBean.netPhotos[index].image != null && goodBean.netPhotos[index].image.url.equals(url)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds a send entry from the first online media that has a video, copying the video node and
     * the image node when there is one. Returns null when netPhotos is null, empty or holds no
     * video.
     */
    private fun addNetVideoFile(goodBean: SendGoodsDataBean): SendGoodsDataBean.SendMediaBean? {
        var videoMedia: SendGoodsDataBean.SendMediaBean? = null
        if (goodBean.netPhotos != null && !goodBean.netPhotos.isEmpty()) {
            for (index in 0 until goodBean.netPhotos.size) {
               if(goodBean.netPhotos[index].video != null){
                   videoMedia = SendGoodsDataBean.SendMediaBean()
                   videoMedia.video = goodBean.netPhotos[index].video.node
                   if(goodBean.netPhotos[index].image != null){
                       videoMedia.image = goodBean.netPhotos[index].image.node
                   }
                   break;
               }
            }
        }
        return videoMedia
    }
    /**
     * True when at least one item is a video; an empty list gives false.
     */
    private fun hasVideo(list: List<ImageBean>): Boolean {
        for (bean in list) {
            if (bean.isVideo) {
                return true
            }
        }
        return false
    }

    /**
     * True only when some video has a non-empty cover; this decides which uploadImageSize formula
     * is used.
     */
    private fun hasCover(list: List<ImageBean>): Boolean {
        for (index in list.indices) {
            if (list[index].isVideo && list[index].cover != null && !list[index].cover.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * 是否已经被更新的图片
     *
     * @param list
     * @return
     */
    private fun hasUpdatedImage(list: List<ImageBean>): Boolean {
        // Returns at the first item with something to send: a video with any non-empty path,
        // online or local, a pathless video whose cover is non-empty and not http, or any picture
        // with a non-empty path. An empty list gives false.
        for (bean in list) {
            if (bean.isVideo) {
                if (TextUtils.isEmpty(bean.imgUrl)) {
                    if (!(bean.cover == null || bean.cover.isEmpty() || bean.cover.startsWith("http"))) {
                        return true
                    }
                } else {
                    return true
                }

            } else {
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否已经上传过的视频
     *
     * @param url
     * @param goodBean
     * @return
     */
    private fun hasNetVideo(url: String, goodBean: SendGoodsDataBean): Boolean {
        // Matches the path against each online video url; a null netPhotos means nothing is
        // online.
        goodBean.netPhotos?.let {
            for (mediaBean in goodBean.netPhotos) {
                if (mediaBean.video != null && url == mediaBean.video.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks only the images of online goods media, which is why it is used for video covers.
     */
    private fun hasNetImage(url: String, goodBean: SendGoodsDataBean): Boolean {
        goodBean.netPhotos?.let {
            for (mediaBean in goodBean.netPhotos) {
                if (mediaBean.image != null && url == mediaBean.image.url) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks online goods images first and then online content images, so a picture found in
     * either place is not uploaded again.
     */
    private fun hasNetContentImage(url: String, goodBean: SendGoodsDataBean): Boolean {
        goodBean.netPhotos?.let {
            for (mediaBean in goodBean.netPhotos) {
                if (mediaBean.image != null && url == mediaBean.image.url) {
                    return true
                }
            }
        }
        goodBean.netContentImages?.let {
            for (mediaBean in goodBean.netContentImages) {
                if (url == mediaBean.url) {
                    return true
                }
            }
        }
        return false
    }

}
