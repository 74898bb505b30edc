/*
 * Presenter of the comment sheet: it pages a dynamic's comments from the repository and sends new
 * ones, reporting each result to the view. Nothing is kept on the device, so the cache path
 * answers with an empty list and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads a dynamic's comments from the server and sends the user's comment.
 */
public class DynamicCommentPresenter extends AppBasePresenter<DynamicCommentContract.View> implements DynamicCommentContract.Presenter {

    @Inject
    public DynamicCommentPresenter(DynamicCommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A first page passes null as the max id; later pages pass the maxId the list supplies, in
        // pages of DEFAULT_PAGE_SIZE.
        addSubscrebe(mBaseDynamicRepository.getDynamicComments(mRootView.getDynamicDetailBean().getId(),
                isLoadMore ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure is reported as an error with no Throwable, and its
                        // message is not shown.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers the cache request with an empty list for both first and later pages.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void sendComment(String content) {
        // When handleTouristControl returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(mRootView.getDynamicDetailBean().getId(), content)
                .subscribe(new BaseSubscriber<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean data) {
                        // The view gets the bean the server returned, not the typed text, and only
                        // on success.
                        mRootView.onCommentSent(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failed send shows the server's message; the input keeps its text
                        // because only onCommentSent clears it.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
