/*
 * Fills the injectable fields of an already constructed VerifiedListListPresenter from four
 * providers. injectMembers sets the base presenter context, runs the base method injection, sets
 * the repository, and then sets the two DAO fields. The two static helpers each set one DAO field
 * on their own. Every provider's get() is called at injection time, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedListListPresenter_MembersInjector
        implements MembersInjector<VerifiedListListPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider;
    private final Provider<FlushMessageBeanGreenDao>
            mFlushMessageBeanGreenDaoProvider;

    public VerifiedListListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider =
                mBaseDynamicRepositoryProvider;
        this.mFollowFansBeanGreenDaoProvider =
                mFollowFansBeanGreenDaoProvider;
        this.mFlushMessageBeanGreenDaoProvider =
                mFlushMessageBeanGreenDaoProvider;
    }

    public static MembersInjector<VerifiedListListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        return new VerifiedListListPresenter_MembersInjector(mContextProvider,
                mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mFlushMessageBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(VerifiedListListPresenter instance) {
        // Rejects null up front with a clear message, before any provider is touched or any helper
        // receives the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a " + "null " +
                    "reference");
        }
        // Context is assigned before BasePresenterInjector.injectMethods runs, so that call sees
        // an instance whose context is already set.
        BasePresenterInjector.injectContext(instance, mContextProvider);
        BasePresenterInjector.injectMethods(instance);
        // The repository is set through DynamicRepositoryInjector rather than by direct
        // assignment, so how that field is stored is decided by the helper.
        DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // These DAO fields are assigned directly, so they must stay visible to this class in the
        // same package; making them private would break these lines.
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider
                .get();
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider.get();
    }

    /**
     * Sets only the follow-fans DAO field. Unlike injectMembers it has no explicit null check, so
     * a null instance fails with a plain NullPointerException at the assignment.
     */
    public static void injectMFollowFansBeanGreenDao(
            VerifiedListListPresenter instance,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider) {
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDaoProvider
                .get();
    }

    public static void injectMFlushMessageBeanGreenDao(
            VerifiedListListPresenter instance,
            Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
        instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDaoProvider
                .get();
    }
}
