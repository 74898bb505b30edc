/*
 * Fills the injectable fields of an already constructed MySchoolListPresenter from four providers.
 * The Application context and the BaseDynamicRepository are set through base-class injector
 * helpers, and the two DAO fields are set directly. The constructor only stores the providers;
 * values are fetched from them on each injectMembers call. The static inject methods set one DAO
 * field on its own.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySchoolListPresenter_MembersInjector implements MembersInjector<MySchoolListPresenter> {
    private final Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider;

    private final Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider;

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    /**
     * The parameter order (context, repository, then the two DAOs) differs from the field
     * declarations, and callers of create must follow the parameter order.
     */
    public MySchoolListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mFollowFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
        this.mFlushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
    }

    public static MembersInjector<MySchoolListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        return new MySchoolListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mFlushMessageBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(MySchoolListPresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are set first, in this order: context, injectMethods on the instance,
        // then the repository, and only then this class's own two DAO fields.
        BasePresenterInjector.injectContext(instance,this.mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance,this.mBaseDynamicRepositoryProvider);
        // Each call asks the provider again; whether it gets back a shared DAO depends on how that
        // provider is scoped.
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }

    /**
     * Sets only the FollowFansBeanGreenDao field and leaves every other field unchanged.
     */
    public static void injectMFollowFansBeanGreenDao(
            MySchoolListPresenter instance,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider) {
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider.get();
    }

    /**
     * Sets only the FlushMessageBeanGreenDao field and leaves every other field unchanged.
     */
    public static void injectMFlushMessageBeanGreenDao(
            MySchoolListPresenter instance,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }
}
