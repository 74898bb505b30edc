package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter holds its view and the application context, and the requests it started, which end with the view.
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected V mRootView;
    protected Application mContext;
    protected CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * Run once the presenter is injected: the view gets its presenter.
     */
    @SuppressWarnings("unchecked")
    void setupListeners() {
        mRootView.setPresenter(this);
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void onDestroy() {
        unSubscribe();
    }
}
