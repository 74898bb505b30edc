/*
 * Loads the authorization-message list and sends agree or refuse decisions for single entries,
 * reporting each result to the view. Each request wraps a user-info repository observable in a
 * BaseSubscriber and registers it with addSubscrebe. On success the list data or a confirmation
 * goes to mRootView; failures and exceptions both go to onResponseError, and the decision requests
 * also show an error snackbar.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Together with the component's DoubleCheck provider, this gives one presenter instance per
 * component.
 */
@FragmentScoped
public class VerifiedListListPresenter extends AppBasePresenter<VerifiedListContract.View> implements VerifiedListContract.Presenter {
    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public VerifiedListListPresenter(VerifiedListContract.View view) {
        super(view);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is not used: the endpoint returns the whole list, so the fragment offers no
        // load-more.
        addSubscrebe(getUserInfoRepository().getAuthorizedMessageList()
                .subscribe(new BaseSubscriber<List<VerifiedListBean>>() {
                    @Override
                    protected void onSuccess(List<VerifiedListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server message is wrapped in a Throwable so that failures and
                        // exceptions reach the same view callback.
                        Throwable throwable = new Throwable(message);
                        // Errors are reported with the page that was requested.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no local cache: every call reports a null cache result to the view.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<VerifiedListBean> data, boolean isLoadMore) {
        // Stores nothing and returns true for any input.
        return true;
    }

    @Override
    public void requestVerifiedListData() {

    }

    @Override
    public void requestAgreeAuthorized(int id) {
        // On success this shows only a snackbar; the list refresh and the view's own success
        // message come from the refuse path.
        addSubscrebe(getUserInfoRepository().getAgreeAuthorized(id)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage("操作成功");
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        Throwable throwable = new Throwable(message);
                        // Decision errors are reported as non-load-more, and the message also
                        // appears as an error snackbar.
                        mRootView.onResponseError(throwable, false);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, false);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void requestRefusedAuthorized(Long authorizedId) {
        addSubscrebe(getUserInfoRepository().getRefusedAuthorized(authorizedId)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Success is handed to the view, which refreshes the list and shows its
                        // own success message.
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
                }));
    }

    @Override
    public void setUserVisibleHint(boolean mIsVisibleToUser) {
    }
}
