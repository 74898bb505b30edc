/*
 * Presenter for a signing screen: it sends sign and unsign requests, looks up a user by phone
 * number, and pages through the signed-student lists, passing each result to the SignContract
 * view. Each request is an observable from the user-info repository, subscribed with a
 * BaseSubscriber and registered through addSubscrebe, so results come back in callbacks that call
 * into mRootView. The only state kept between calls is mStudentPage, the last page fetched with
 * success, which requestNetData reads to work out the next page. Both cache requests answer with a
 * null result, so lists come only from the network.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sign.SignOrUnSignBean;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

@FragmentScoped
public class SignPresenter extends AppBasePresenter<SignContract.View>
        implements SignContract.Presenter {

    @Inject
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;// 关注表
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    /**
     * Last student-list page loaded with success. It starts at 1 and changes only in
     * requestNetData's onSuccess, so a failed load-more leaves it as it was and the next attempt
     * asks for the same page.
     */
    private int mStudentPage = 1;


    @Inject
    public SignPresenter(SignContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports a null cache result with the caller's isLoadMore flag, which leaves the list to
        // be filled by the network request.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void signWithHim(String user_id, String type) {
        // The request body carries the target user id and the sign type as strings. The server's
        // reply object is shown as-is through toString in the success snackbar.
        SignOrUnSignBean mSignOrUnSignBean = new SignOrUnSignBean();
        mSignOrUnSignBean.setUser_id(user_id);
        mSignOrUnSignBean.setType(type);
        addSubscrebe(getUserInfoRepository().getSignWithHimAPI(mSignOrUnSignBean).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object message) {
               mRootView.showSnackSuccessMessage(message.toString());
            }
        }));
    }

    @Override
    public void unSignWithHim(long mId) {
        // The id is sent together with the view's current page type, so one call serves whichever
        // list the view is showing.
        addSubscrebe(getUserInfoRepository().getUnSignWithHimAPI(mId, mRootView.getPageType()).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object message) {
               // A fixed success message is shown before the view is asked to refresh its state
               // after unsigning.
               mRootView.showSnackSuccessMessage("操作成功");
                mRootView.updateUIunSignWithHim();
            }
        }));
    }

    @Override
    public void findUserInfoToSignByPhone(String phoneNum){
        addSubscrebe(getUserInfoRepository().getUserInfoByPhoneToSign(phoneNum).subscribe(new BaseSubscriber<UserInfoBean>(){

            @Override
            protected void onSuccess(UserInfoBean data) {
               mRootView.updateUIUserInfoBySearchPhone(data);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Both error paths run the base handling first and then show a snackbar:
                // exceptions show the throwable's message, and server failures show the message
                // the server sent.
                super.onException(throwable);
                mRootView.showSnackErrorMessage(throwable.getMessage());
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public List<UserInfoBean> requestCacheData(Long maxId,boolean isLoadMore, long user_id, int position){
        // Like the two-argument overload, this reports a null cache to the view. It returns a new
        // empty list, so callers never receive null.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
        return new ArrayList<>();
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, long userId, int typePosition) {
        Observable<StudentListBean> studentListBeanObservable = null;
        // A refresh always asks for page 1, and a load-more asks for the page after the last
        // success. Example: once pages 1 and 2 have loaded, mStudentPage is 2, so a load-more
        // requests 3, while a refresh requests 1 and on success resets mStudentPage to 1.
        final int page = isLoadMore ? mStudentPage + 1 : 1;
        // typePosition 1 or 2 is passed straight through as the list type. The page starts at 1
        // with DEFAULT_PAGE_SIZE, and maxId and userId are not sent.
        switch (typePosition){
            case 1:
                studentListBeanObservable = mBaseDynamicRepository.getUserInfoRepository()
                        .getSignedStudentList(1,page,TSListFragment.DEFAULT_PAGE_SIZE);
                break;
            case 2:
                studentListBeanObservable = mBaseDynamicRepository.getUserInfoRepository()
                        .getSignedStudentList(2,page,TSListFragment.DEFAULT_PAGE_SIZE);
                break;
            default:
                break;
        }
        addSubscrebe(studentListBeanObservable.subscribe(new BaseSubscriber<StudentListBean>(){

            @Override
            protected void onSuccess(StudentListBean studentListBean) {
                // Committing the page only here keeps mStudentPage equal to the last page the view
                // actually received.
                mStudentPage = page;
                mRootView.onNetResponseSuccess(studentListBean.getList(),isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // The server message and code are dropped. The view gets a bare Throwable with
                // isLoadMore passed through.
                mRootView.onResponseError(new Throwable(), isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Exceptions reach the view with the original throwable and the same isLoadMore
                // flag, so the view can tell a failed refresh from a failed load-more.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));


    }

    /**
     * Empty; in this class only the four-argument overload sends list requests.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<StudentListBean.StudentBean> data, boolean isLoadMore){
       // Returns false without storing anything; the presenter keeps no local copy of student
       // lists.
       return false;
    }
}
