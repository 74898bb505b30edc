/*
 * Fills the base fields of a newly made presenter: the application context and the dynamic
 * repository, each from its provider. injectMembers rejects null, then injects the context, then
 * calls injectMethods on the instance, and finally sets the repository.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushToStudentPresenter_MembersInjector implements MembersInjector<PushToStudentPresenter> {
    /**
     * In this component, the application provider reads from the AppComponent, and the repository
     * provider is built over the AppComponent's ServiceManager.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public PushToStudentPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<PushToStudentPresenter>
    create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new PushToStudentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(PushToStudentPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
