package com.evratix.thinksnsplus.base

import android.app.Application
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.CheckSignedBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl

/**
 * The application: it builds the app-wide component that every screen's component depends on.
 */
open class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        EMClient.getInstance().init(this, EMOptions())
    }

    /**
     * The feed categories kept on the device.
     */
    fun getFeedTypeManager() = FeedTypeManager(FeedTypeBeanGreenDaoImpl(this))

    /**
     * The advert spaces kept on the device.
     */
    fun getAdvertManager() = AdvertManager(AllAdvertListBeanGreenDaoImpl(this))

    companion object {
        /**
         * What the app holds while it runs.
         */
        @JvmStatic
        val currentSession = AppSession()

        /**
         * Whether the logged-in user is a signed student, as the server answered last (null when it could not).
         */
        private var checkSignedBean: CheckSignedBean? = null

        @JvmStatic
        fun setCheckSignedBean(bean: CheckSignedBean?) {
            checkSignedBean = bean
        }

        @JvmStatic
        lateinit var instance: AppApplication
            private set

        @JvmStatic
        lateinit var appComponent: AppComponent
            private set

        /**
         * The login kept on the device, or null when no one is logged in (a platform type: callers read it either way).
         */
        @JvmStatic
        fun getmCurrentLoginAuth() = appComponent.authRepository().authBean

        /**
         * Whether the logged-in user manages the organisation shown (the centre of user userId): its own.
         */
        @JvmStatic
        fun canManageCompany(userId: Long?, company: com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean?): Boolean =
            company != null && userId == getMyUserId()

        /**
         * The logged-in user's id, 0 when no one is logged in.
         */
        @JvmStatic
        fun getMyUserId(): Long = getmCurrentLoginAuth()?.user_id ?: 0L

        /**
         * The logged-in user's id, as getMyUserId.
         */
        @JvmStatic
        fun getCurrentUserId(): Long = getMyUserId()

        /**
         * What a signing makes of the user: 1 a student, 2 a course consultant.
         */
        @JvmStatic
        fun getTypeName(type: Long): String = instance.getString(if (type == 2L) R.string.course_consultant else R.string.student)

        /**
         * A sign invitation's state: 1 waiting for an answer, 2 signed, 3 refused.
         */
        @JvmStatic
        fun getStatusName(status: Int): String = instance.getString(when (status) {
            2 -> R.string.sign_status_signed
            3 -> R.string.sign_status_refused
            else -> R.string.sign_status_pending
        })

        /**
         * The logged-in user, or null when no one is logged in.
         */
        @JvmStatic
        fun getCurrentUser(): UserInfoBean? = getmCurrentLoginAuth()?.user

        /**
         * What a shared buy link is of: 1 goods, 2 knowledge.
         */
        @JvmStatic
        fun getBuyTypeName(type: Int): String = if (type == 1) "商品" else "知识"

        /**
         * What an authorization is of: 1 goods, 2 knowledge.
         */
        @JvmStatic
        fun getAuthorizedTypeText(type: Int): String = getBuyTypeName(type)

        /**
         * An authorization's state: 1 awaiting approval, 2 granted, 3 refused.
         */
        @JvmStatic
        fun getAuthorizedStatusText(status: Int): String = when (status) {
            1 -> "待审批"
            2 -> "已同意"
            3 -> "已拒绝"
            else -> ""
        }

        /**
         * Adds the change (negative when spent) to the score of the login kept on the device.
         */
        @JvmStatic
        fun changeUserIntegration(change: Int) {
            val auth = getmCurrentLoginAuth() ?: return
            auth.user?.let { it.integration = it.integration + change }
            appComponent.authRepository().saveAuthBean(auth)
        }
    }
}
