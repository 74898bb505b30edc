/*
 * Loads the received purchase-share list from the user-info repository and reports the result to
 * the view. It also passes agree or disagree requests for a pair of ids to the same repository.
 * Every request is an Rx subscription handed to addSubscrebe, and BaseSubscriber routes results to
 * onSuccess, server failures to onFailure and thrown errors to onException. Nothing is cached or
 * stored locally, so the list always comes from the network.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 购买分享列表presenter
 */
@FragmentScoped
public class ReceivedBuyListListPresenter extends AppBasePresenter<ReceivedBuyListContract.View>
        implements ReceivedBuyListContract.Presenter {

    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    /**
     * The view comes from the module's provider. mFlushMessageBeanGreenDao is set by the members
     * injector only after construction, so it is still null inside this constructor.
     */
    @Inject
    public ReceivedBuyListListPresenter(ReceivedBuyListContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {

        // maxId is ignored: the whole list is fetched each time, and isLoadMore is only echoed
        // back to the view.
        addSubscrebe(getUserInfoRepository().getPushBuyLinkListForStudent()
                .subscribe(
                        new BaseSubscriber<List<BuyLinkListBean>>() {

                            @Override
                            protected void onSuccess(List<BuyLinkListBean> data) {
                                mRootView.onNetResponseSuccess(data, isLoadMore);
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                // A server failure is wrapped in a Throwable carrying its message,
                                // so the view gets the same error call for both failure kinds.
                                Throwable throwable = new Throwable(message);
                                mRootView.onResponseError(throwable, false);
                            }

                            @Override
                            protected void onException(Throwable throwable) {
                                LogUtils.e(throwable, throwable.getMessage());
                                mRootView.onResponseError(throwable, false);
                            }
                        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // With no local cache, the view always receives null as the cached data.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<BuyLinkListBean> data, boolean isLoadMore) {
        // Returns false and writes nothing, so results are never persisted.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }


    /**
     * 同意被签约申请
     */
    @Override
    public void agreeBeSign(long fromId, long toId) {
        addSubscrebe(getUserInfoRepository().getAgreeBeSign(fromId, toId)
                .subscribe(
                        new BaseSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                mRootView.showSnackSuccessMessage(data.toString());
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

    /**
     * 拒绝被签约申请
     */
    @Override
    public void disagreeBeSign(long fromId, long toId) {
        addSubscrebe(getUserInfoRepository().getDisAgreeBeSign(fromId, toId)
                .subscribe(
                        new BaseSubscriber<Object>() {

                            @Override
                            protected void onSuccess(Object data) {
                                mRootView.showSnackSuccessMessage(data.toString());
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
}
