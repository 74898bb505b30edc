/*
 * Loads user cards for a list screen, picking the repository query from the view's currentType,
 * and handles follow actions on those cards. requestNetData makes one subscription per call and
 * sends the results back through the view's success or error callbacks. Type -1 instead fetches a
 * company's employees and reports them through updateUIEmployeeCard. Paging uses the view's
 * current listDatas size as the offset, so that list must hold what is already shown before each
 * load-more. Cache loading gives back nothing, and follow results refresh the view by position.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import com.evratix.baseproject.base.Avatar
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class UsersCardPresenter @Inject constructor(rootView: UsersCardrContract.View) : AppBasePresenter<UsersCardrContract.View>(rootView), UsersCardrContract.Presenter {


    /**
     * Types 0, 1, 2 and the default branch pass DEFAULT_PAGE_SIZE, with an offset of
     * listDatas.size on load-more or 0 on refresh. For example, 20 cards already shown gives
     * offset 20. Types 4 and 5 request without any page size or offset.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        val observable: Observable<List<UserInfoBean>>
        when (mRootView.currentType) {
            0 -> observable = userInfoRepository.getRecommendUserInfo(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) (mRootView.listDatas.size) else 0)
            1 -> observable = userInfoRepository.getActivieUsers(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) (mRootView.listDatas.size) else 0)
            2 -> observable = userInfoRepository.getSameCityUsers(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) (mRootView.listDatas.size) else 0)
            4 -> {
                observable = userInfoRepository.myClassMateActive
                if (isLoadMore) mRootView.listDatas.size
            }
            5 -> {
                observable = userInfoRepository.myClassMateNew
                if (isLoadMore) mRootView.listDatas.size
            }
            -1 -> {
                // company employee cards
                addSubscrebe(userInfoRepository.getOrganEmployeeList(mRootView.getCompanyId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscriber<CompanyBean>() {
                            override fun onSuccess(data: CompanyBean?) {
                                mRootView.updateUIEmployeeCard(data?.employees!!)
                            }

                            // Failure and exception both pass an empty list, so the employee cards
                            // are cleared and not left as they were.
                            override fun onFailure(message: String, code: Int) {
                                mRootView.updateUIEmployeeCard(emptyList())
                            }

                            override fun onException(throwable: Throwable) {
                                LogUtils.e(throwable, throwable.message)
                                mRootView.updateUIEmployeeCard(emptyList())
                            }
                        }))
                // Returns early so the shared list subscription below is not also made for the
                // employee type.
                return
            }
            else -> observable = userInfoRepository.getNewUsers(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) (mRootView.listDatas.size) else 0)
        }
        addSubscrebe(observable
                .subscribe(object : BaseSubscriber<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        handleData(data)
                    }

                    // For types 4 and 5, a result of fewer than 7 users is padded with placeholder
                    // users up to 6 cards. For example, 2 users get 4 placeholders and exactly 6
                    // get none. Other types, and 7 or more users, pass through unchanged.
                    protected fun handleData(data: List<UserInfoBean>) {
                        if (mRootView.currentType == 4
                                || mRootView.currentType == 5) {
                            // Copying and then clearing gives an empty mutable list before it is
                            // refilled.
                            var emptyList = data.toMutableList()
                            emptyList.clear()
                            if (data.size < 7) {
                                // 少于6个人，显示空占位图
                                emptyList.addAll(data)
                                for (i in 0 until 6 - data.size) {
                                    var userInfoBean = UserInfoBean()
                                    // A user_id of -1 together with the empty avatar and name
                                    // marks this card as a placeholder.
                                    userInfoBean.user_id = -1L
                                    userInfoBean.avatar = Avatar() // 加载占位图
                                    userInfoBean.name = "" // 加载占位图
                                    userInfoBean.isFollower = false // 不显示关注按钮
                                    emptyList.add(userInfoBean)
                                }
                                mRootView.onNetResponseSuccess(emptyList, isLoadMore)
                                return
                            }
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A failure carries no throwable, so null is passed, while exceptions
                        // forward their own.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always answers with an empty list. Nothing is read from storage.
        mRootView.onCacheResponseSuccess(ArrayList<UserInfoBean>(), isLoadMore)
    }

    /**
     * Toggles follow for the user at position in listDatas. On success only that row's state is
     * refreshed, and errors are only logged.
     */
    override fun handleFollowUser(position: Int) {
        addSubscrebe(mBaseDynamicRepository.userInfoRepository
                .handleUserFollow(mRootView.listDatas[position])
                .subscribe(object : Action1<Any> {
                    override fun call(o: Any) {
                        handleFollowResult(o as UserInfoBean)
                    }

                    private fun handleFollowResult(userInfoBean: UserInfoBean) {
                        mRootView.upDateFollowFansState(position)
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                    }
                })
        )
    }

    /**
     * Same flow as handleFollowUser, but it takes the bean directly, for cards shown through
     * updateUIEmployeeCard.
     */
    override fun handleFollowEmployees(position: Int, userInfoBean: UserInfoBean) {
        addSubscrebe(mBaseDynamicRepository.userInfoRepository
                .handleUserFollow(userInfoBean)
                .subscribe(object : Action1<Any> {
                    override fun call(o: Any) {
                        handleFollowResult(o as UserInfoBean)
                    }

                    private fun handleFollowResult(userInfoBean: UserInfoBean) {
                        mRootView.upDateFollowFansState(position)
                    }
                }, object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        LogUtils.e(throwable, throwable.message)
                    }
                })
        )
    }

    /**
     * Reports success without storing anything.
     */
    override fun insertOrUpdateData(data: MutableList<UserInfoBean>, isLoadMore: Boolean): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
