/*
 * Runs the screen's two network calls: a user search by phone and a push of an item to a found
 * user. Each call takes an observable from getUserInfoRepository, subscribes with a BaseSubscriber
 * and registers the subscription through addSubscrebe. Success goes to the matching view method,
 * and failure goes to a snack error after the base handling.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.modules.train.authorization.buy.bean.SearchUserBean;

import javax.inject.Inject;

/**
 * 推送学生购买
 */
@FragmentScoped
public class PushToStudentPresenter extends AppBasePresenter<PushToStudentContract.View> implements PushToStudentContract.Presenter{
    @Inject
    public PushToStudentPresenter(PushToStudentContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void searchPhoneForPushBuy(String phone) {
        addSubscrebe(getUserInfoRepository().getSearchUserForPushBy(phone)
                .subscribe(new BaseSubscriber<SearchUserBean>(){
                    @Override
                    protected void onSuccess(SearchUserBean data) {
                        mRootView.updateUISearchPhoneSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base failure handling runs first, then the message is shown to the
                        // user as a snack error.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                })
        );
    }

    @Override
    public void pushGoodsOrKnowledgeWithHe(long userId, int type, long entityId) {
        // type and entityId arrive exactly as the fragment read them from its arguments.
        addSubscrebe(getUserInfoRepository().pushGoodsOrKnowledgeWithHe(userId,type,entityId)
                .subscribe(new BaseSubscriber<String>(){
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.pushGoodsOrKnowledgeSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                })
        );
    }
}
