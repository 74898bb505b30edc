/*
 * Turns the edit form into a server request. getCategories loads the category list for the view.
 * createOrModifyKownledge checks the form and builds a SendKownledgeBean. It then chains either an
 * upload of the newly picked cover or the kept cover node into an add or an edit call, and reports
 * the outcome to the view through snack messages and createOrEditSuccess.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import android.text.TextUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable

/**
 * Creates a course or changes the one being edited: the form's checks, the picked cover uploaded first, then the
 * course kept by the server as a draft or published.
 */
@FragmentScoped
class CreateKownledgePresenter @Inject constructor(rootView: CreateKownledgeContract.View) : AppBasePresenter<CreateKownledgeContract.View>(rootView), CreateKownledgeContract.Presenter {

    /**
     * Both repositories are set by field injection after construction, so the constructor must not
     * use them.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    @Inject
    lateinit var upLoadRepository: UpLoadRepository

    override fun getCategories() {
        addSubscrebe(kownledgeRepository.getKnowledgeCategories()
                .subscribe(object : BaseSubscriber<List<KownCategorysBean>>() {
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        // The view may put the edited course's category in front, so it gets a list it can change.
                        mRootView.showCategoriesView(ArrayList(data))
                    }
                }))
    }

    override fun createOrModifyKownledge(title: String, subtitle: String, desc: String, price: String, gold: String, categoryId: Int,
                                         localCoverPath: String?, isNewPhoto: Boolean, mode: Int, sendType: Int) {
        // Checks run in order and only the first failure is shown: an empty title and no cover
        // report just the title tip. An empty price passes, but one that does not parse as a
        // number, such as abc, fails.
        val tip = when {
            TextUtils.isEmpty(title) -> R.string.kownledge_tip_input_title
            TextUtils.isEmpty(localCoverPath) -> R.string.kownledge_tip_choose_cover
            categoryId == 0 -> R.string.kownledge_tip_choose_category
            !TextUtils.isEmpty(price) && price.toDoubleOrNull() == null -> R.string.kownledge_tip_input_price
            else -> 0
        }
        if (tip != 0) {
            mRootView.showSnackErrorMessage(mContext.getString(tip))
            return
        }
        val send = SendKownledgeBean()
        send.setTitle(title)
        send.setSubtitle(subtitle)
        send.setIntro(desc)
        // Yuan become cents by rounding rather than truncating: 0.29 times 100 is
        // 28.999999999999996 in double arithmetic, which rounds to 29 instead of dropping to 28.
        send.setPrice(if (TextUtils.isEmpty(price)) 0L else Math.round(price.toDouble() * 100))
        send.setScore(if (TextUtils.isEmpty(gold)) 0L else gold.toLong())
        send.setCategory_id(categoryId.toLong())
        send.setType(sendType)
        send.status = mode
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // A new photo is compressed and uploaded first, and its returned node becomes the cover;
        // otherwise localCoverPath already holds the kept node and is passed through unchanged.
        val cover: Observable<String?> = if (isNewPhoto)
            upLoadRepository.doUpLoadImageTaskWithCompress(mContext, localCoverPath, "public", null).map { it.node }
        else Observable.just(localCoverPath)
        // Read once before subscribing, so whether this request adds or edits is fixed when it
        // starts.
        val modify = mRootView.modifyKownledge
        // The cover is set on the request only after the upload has answered, and an edit is sent
        // under the view's kownledgeId as a string.
        addSubscrebe(cover.flatMap { node ->
            send.setCover(node)
            if (modify == null) kownledgeRepository.addKownledge(send)
            else kownledgeRepository.editKownledge(mRootView.kownledgeId.toString(), send)
        }.subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
            override fun onSuccess(data: KownledgeBean) {
                mRootView.dismissSnackBar()
                mRootView.createOrEditSuccess(mode == CreateKownledgeFragment.SAVE_DRAFT_MODE, data)
            }

            // A server failure shows its own message and a thrown error shows a fixed network
            // text; neither path calls createOrEditSuccess.
            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
