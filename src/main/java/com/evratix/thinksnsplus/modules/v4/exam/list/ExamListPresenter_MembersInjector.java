/*
 * Dagger MembersInjector that fills an ExamListPresenter's inherited fields from two Providers. It
 * injects the Application context, then runs BasePresenterInjector.injectMethods, then sets the
 * BaseDynamicRepository, in that fixed order.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class ExamListPresenter_MembersInjector implements MembersInjector<ExamListPresenter> {

    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ExamListPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<ExamListPresenter> create(
            Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ExamListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public  void injectMembers(ExamListPresenter instance) {
        // A null presenter is rejected before any Provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Context goes in first, ahead of injectMethods and the repository.
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
