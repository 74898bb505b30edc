/*
 * Shows one page of bill records by reusing IntegrationDetailListFragment, with the bill type read
 * from the fragment arguments. Loading is lazy: loadData builds the Dagger graph on an io thread,
 * and on completion posts initData to the view, so records load only after injection has finished.
 * When a refresh ends, a CoinsFragment parent is told to stop its own refresh indicator. A
 * CoinsFragment parent can also start a refresh through the RefreshListener onRefresh.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.DaggerIntegrationDetailComponent;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describtion  详情，复用 IntegrationDetailListFragment
 */
public class CoinsDetailFragment extends IntegrationDetailListFragment implements CoinsFragment.RefreshListener {

    public static final String ARG_TYPE = "type";

    /**
     * Stores pageType under ARG_TYPE, and getBillType reads it back; MineCoinsFragment builds two
     * pages, with types 1 and -1.
     */
    public static CoinsDetailFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, pageType);
        CoinsDetailFragment fragment = new CoinsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected void setCenterText(@Nullable String centerText) {
    }

    /**
     * Returns false because initial data must wait until loadData has finished dependency
     * injection and then calls initData itself.
     */
    @Override
    protected boolean autoLoadInitData() {
        return false;
    }

    /**
     *  延迟加载，懒加载
     * @return
     */
    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected void loadData() {
        // Injection runs on an io thread and the callbacks run on the main thread; onNext never
        // fires, because injectDependencies only signals completion.
        Observable.create(this::injectDependencies).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            private void refreshData() {
                initData();
            }

            @Override
            public void onCompleted() {
                try {
                    // Posting defers initData to a later main-thread message; once the view is
                    // gone, getView returns null and the call throws.
                    getView().post(this::refreshData);

                }catch (NullPointerException ignored){
                    // view already destroyed, just ignore it.
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * 加载并注入依赖
     *
     * @param subscriber 观察者
     */
    private void injectDependencies(Subscriber subscriber) {
        // Builds the detail component from the app component with this fragment as the module
        // argument, and injects this fragment's fields before signalling completion.
        DaggerIntegrationDetailComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                .integrationDetailModule(new IntegrationDetailModule(this)).build().inject(this);
        subscriber.onCompleted();
    }

    @Nullable
    @Override
    public Integer getBillType() {
        // Without arguments the parent's bill type is used; otherwise the ARG_TYPE value is
        // returned, or 0 if the key is absent, so newInstance(-1) yields -1.
        if (getArguments() == null) {
            return super.getBillType();
        }
        return getArguments().getInt(ARG_TYPE, 0);
    }

    @Override
    protected void initView(@NotNull View rootView) {
        super.initView(rootView);
        mTvRule.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshState(boolean isSuccess, boolean shouldSetNoMoreData) {
        // The parent CoinsFragment is told to finish refreshing whether the load succeeded or not,
        // and after a failure pull-to-refresh on this list is turned off.
        super.hideRefreshState(isSuccess, shouldSetNoMoreData);
        Fragment parentFragment = getParentFragment();

        if (parentFragment instanceof CoinsFragment) {
            ((CoinsFragment) parentFragment).finishRefresh();
        }
        if (!isSuccess) {
            mRefreshlayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh driven by the parent is forwarded to the list's own onRefresh with a null
        // argument.
        onRefresh(null);
    }
}
