/*
 * Runs the two network calls behind the search screen through ShopRepository and turns each
 * outcome into view calls. A lookup by code sends its result to onNetResponseSuccess. An
 * authorization request, on success, shows a message and then calls updateUIRequestSendSuccess. In
 * both, failures show the server's message and exceptions a fixed text. Each subscription is
 * passed to the base presenter's addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class SearchGoodsOrKnowledgePresenter extends AppBasePresenter<SearchGoodsOrKnowledgeContract.View> implements SearchGoodsOrKnowledgeContract.Presenter {

    /**
     * Filled by field injection after the constructor returns, so it cannot be used inside the
     * constructor.
     */
    @Inject
    ShopRepository mShopRepository;

    @Inject
    public SearchGoodsOrKnowledgePresenter(SearchGoodsOrKnowledgeContract.View rootView) {
        super(rootView);
    }


    @Override
    public void requestSearchGoodsOrKnowledgeData(String goodsCode) {
        // The code is passed as given; the fragment has already trimmed it and stopped empty
        // input.
        Subscription subscription = mShopRepository.getSearchGoodsOrKnowledgeForAuthorization(goodsCode)
                .subscribe(new BaseSubscriber<SearchGoodsOrKnowledgeBean>() {
                    @Override
                    protected void onSuccess(SearchGoodsOrKnowledgeBean data) {
                        mRootView.onNetResponseSuccess(data);

                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handler runs first, then the message is shown on the view.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage("请求异常");
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void requestAuthorization(int type, int entity_id) {

        Subscription subscription = mShopRepository.getRequestAuthorization(type, entity_id)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The message is shown before the UI update, so it appears as the success
                        // container becomes visible.
                        mRootView.showSnackSuccessMessage("申请成功");
                        mRootView.updateUIRequestSendSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage("请求异常");
                    }
                });

        addSubscrebe(subscription);
    }
}
