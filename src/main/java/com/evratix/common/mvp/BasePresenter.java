package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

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
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether this presenter receives the app's events (its @Subscriber methods) while it lives.
     */
    protected boolean useEventBus() {
        return false;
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
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unSubscribe();
    }
}
