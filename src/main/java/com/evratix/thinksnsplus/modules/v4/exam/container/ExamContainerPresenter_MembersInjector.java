/*
 * Fills the presenter's injected fields after construction: the Application context, the base
 * presenter's method injection, the dynamic repository, and the DAO field declared on
 * ExamContainerPresenter. The component supplies the three providers, and the presenter factory
 * runs injectMembers on each presenter it builds.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamContainerPresenter_MembersInjector
        implements MembersInjector<ExamContainerPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

    public ExamContainerPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
    }

    @Override
    public void injectMembers(ExamContainerPresenter instance) {
        // Null is rejected before any provider runs, so no context, repository or DAO is fetched
        // for a missing instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper classes set the context and the repository through the given providers. The
        // DAO field is assigned directly because the presenter declares it in this package with
        // package access.
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }

    public static MembersInjector<ExamContainerPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {

        return new ExamContainerPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mFlushMessageBeanGreenDaoProvider);
    }

    /**
     * Static variant that sets only the DAO field from the given provider.
     */
    public static void injectMFlushMessageBeanGreenDao(
            ExamContainerPresenter instance,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {

        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }
}
