package com.evratix.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A fragment that is a screen's view: it inflates its layout, binds its views and holds its presenter.
 */
public abstract class BaseFragment<P> extends Fragment implements IBaseView<P> {

    protected P mPresenter;
    protected Activity mActivity;
    protected View mRootView;
    private Unbinder mUnbinder;
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether this fragment receives the app's events (its @Subscriber methods) while it lives.
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter's requests end with its view.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = getContentView(inflater, container);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * The views are set up once the fragment holds its view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mRootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewDestroyed.onNext(this);
        mUnbinder.unbind();
    }

    protected abstract View getContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /**
     * Ends the subscription when this fragment's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mViewDestroyed);
    }
}
