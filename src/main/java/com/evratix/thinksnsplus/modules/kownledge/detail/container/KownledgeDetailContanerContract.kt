package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

interface KownledgeDetailContanerContract {

    interface View : IBaseView<Presenter> {
        /**
         * What the course is loaded with (the server's "with"), or null.
         */
        fun getWithExtras(): String?

        fun kownledgeHasBeDeleted()

        /**
         * @param add whether the course is shown to be taken (not the author's own course without chapters)
         */
        fun updateCurrentKownledge(data: KownledgeBean, add: Boolean)

        fun updateCurrentKownledgeData(data: KownledgeBean)

        fun updateCollection(collected: Boolean)

        fun updateFollowState()
    }

    interface Presenter {
        fun getCurrentKownledgeDetail(data: KownledgeBean)

        fun handleUserFollowState(userInfo: UserInfoBean)

        fun doCollect(kownledgeBean: KownledgeBean)

        fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean)

        fun publishKown(mKownledgeBean: KownledgeBean)

        fun topAllOrCancel(topToAll: Boolean, kownledgeBean: KownledgeBean)

        fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean)

        fun share(mKownledgeBean: KownledgeBean, bitmap: Bitmap?)
    }
}
