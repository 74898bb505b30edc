/*
 * Presenter for signing with another user. It wraps a user id and sign type into a
 * SignOrUnSignBean, sends it through the user-info repository's sign API, and reports the outcome
 * to the view it was constructed with.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.sign.SignOrUnSignBean;

import javax.inject.Inject;

@FragmentScoped
public class SearchForSignPresenter extends AppBasePresenter<SearchForSignContract.View> implements SearchForSignContract.Presenter {

    @Inject
    public SearchForSignPresenter(SearchForSignContract.View rootView) {
        super(rootView);
    }

    @Override
    public void signWithHim(String mUserId, String mSignType) {
        SignOrUnSignBean signOrUnSignBean = new SignOrUnSignBean();
        signOrUnSignBean.setUser_id(mUserId);
        signOrUnSignBean.setType(mSignType);
        // The subscription is registered through addSubscrebe. On success the raw response object
        // goes straight to the view; on failure the base handling runs first and then the message
        // is shown as a snackbar.
        addSubscrebe(getUserInfoRepository().getSignWithHimAPI(signOrUnSignBean).subscribe(new BaseSubscriber<Object>(){

            @Override
            protected void onSuccess(Object data) {
                mRootView.updateUISignWithHimSuccess(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
