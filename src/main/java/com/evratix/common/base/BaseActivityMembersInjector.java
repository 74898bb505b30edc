package com.evratix.common.base;

import com.evratix.common.mvp.BasePresenter;

import javax.inject.Provider;

/**
 * Injects BaseActivity's presenter, in the form the generated injectors call.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, Provider<? extends P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
