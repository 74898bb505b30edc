package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * Injects the members every presenter has, in the form the generated injectors call.
 */
public final class BasePresenterInjector {

    private BasePresenterInjector() {
    }

    public static void injectContext(BasePresenter instance, Provider<Application> contextProvider) {
        instance.mContext = contextProvider.get();
    }

    public static void injectMethods(BasePresenter instance) {
        instance.setupListeners();
    }
}
