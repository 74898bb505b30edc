/*
 * Loads the signing invitations a student has received and sends accept or refuse requests through
 * the user-info repository from the base presenter. Results go back to the fragment: list data
 * through the net-success callback and failures as errors. A successful accept or refuse shows a
 * success message and triggers a list refresh. Every request's subscription is passed to
 * addSubscrebe. No local cache is kept: cache requests answer with null, and saving data reports
 * success without storing anything.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

@FragmentScoped
public class HandleSignListListPresenter extends AppBasePresenter<HandleSignListContract.View>
        implements HandleSignListContract.Presenter {
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public HandleSignListListPresenter(HandleSignListContract.View rootView) {
        super(rootView);
    }

    /**
     * Turns on event bus use, which the base presenter acts on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is ignored and the full list is fetched every time. isLoadMore is only passed back
        // so the view knows how to place the data.
        Subscription subscribe = getUserInfoRepository().getStudentBeInvitedList()
                .subscribe(new BaseSubscriber<List<StudentBeInvitedListBean>>() {
                    @Override
                    protected void onSuccess(List<StudentBeInvitedListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);

                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure becomes a Throwable carrying the server's message,
                        // passed to the view's error handler with the flag set to false.
                        Throwable throwable = new Throwable(message);
                        mRootView.onResponseError(throwable, false);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, false);
                    }

                });
        // Handed to the base presenter like every request's subscription here.
        addSubscrebe(subscribe);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache exists, so the view is told the cache load succeeded with null data, and the
        // network request supplies the rows.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }


    @Override
    public void agreeBeSign(long businessId, long type) {
        // businessId is the company id from the row. On success the view shows a success snackbar
        // and then reloads, so the row's new status comes from the server rather than being
        // changed locally.
        final Subscription subscribe = getUserInfoRepository().getAgreeBeSign(businessId, type)
                .subscribe(new BaseSubscriber<Object>() {
                               @Override
                               protected void onSuccess(Object data) {
                                   mRootView.showSnackSuccessMessage("操作成功");
                                   mRootView.updateUIAgreeOrDisAgreeBeSignSuccess();
                               }

                               @Override
                               protected void onFailure(String message, int code) {
                                   // A failure is reported twice: once as an error to the list
                                   // view, and once as a snackbar with the server's message.
                                   Throwable throwable = new Throwable(message);
                                   mRootView.onResponseError(throwable, false);
                                   mRootView.showSnackErrorMessage(message);
                               }

                               @Override
                               protected void onException(Throwable throwable) {
                                   // Unexpected errors are logged before they are shown, and the
                                   // snackbar uses the exception's message, which can be null.
                                   LogUtils.e(throwable, throwable.getMessage());
                                   mRootView.onResponseError(throwable, false);
                                   mRootView.showSnackErrorMessage(throwable.getMessage());
                               }


                           }

                );

        addSubscrebe(subscribe);
    }

    @Override
    public void disagreeBeSign(long businessId, long type) {
        // Mirrors agreeBeSign but calls the refusal request; both share the same success and error
        // handling.
        Subscription subscription = getUserInfoRepository().getDisAgreeBeSign(businessId, type)
                .subscribe(new BaseSubscriber<Object>() {
                               @Override
                               protected void onSuccess(Object data) {
                                   mRootView.showSnackSuccessMessage("操作成功");
                                   mRootView.updateUIAgreeOrDisAgreeBeSignSuccess();
                               }

                               @Override
                               protected void onFailure(String message, int code) {
                                   Throwable throwable = new Throwable(message);
                                   mRootView.onResponseError(throwable, false);
                                   mRootView.showSnackErrorMessage(message);
                               }

                               @Override
                               protected void onException(Throwable throwable) {
                                   LogUtils.e(throwable, throwable.getMessage());
                                   mRootView.onResponseError(throwable, false);
                                   mRootView.showSnackErrorMessage(throwable.getMessage());
                               }


                           }

                );
        addSubscrebe(subscription);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<StudentBeInvitedListBean> data, boolean isLoadMore) {
        // Stores nothing; returning true reports the data as handled.
        return true;
    }

    /**
     * Visibility changes need no action in this presenter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }


}
