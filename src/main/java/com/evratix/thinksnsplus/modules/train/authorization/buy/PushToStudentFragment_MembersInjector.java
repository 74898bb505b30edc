/*
 * Sets the fragment's presenter field from a provider; in this component, that provider is the
 * DoubleCheck-cached one, so each call writes the same presenter.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 推送学生购买
 */

public final class PushToStudentFragment_MembersInjector implements MembersInjector<PushToStudentFragment> {
    private final Provider<PushToStudentPresenter> mPushToStudentPresenterProvider;

    public PushToStudentFragment_MembersInjector(Provider<PushToStudentPresenter> mPushToStudentPresenterProvider) {
        this.mPushToStudentPresenterProvider = mPushToStudentPresenterProvider;
    }

    public static MembersInjector<PushToStudentFragment> create(Provider<PushToStudentPresenter> mPushToStudentPresenterProvider) {
        return new PushToStudentFragment_MembersInjector(mPushToStudentPresenterProvider);
    }

    @Override
    public void injectMembers(PushToStudentFragment instance) {
        // A null target is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPushToStudentPresenter = this.mPushToStudentPresenterProvider.get();
    }

    /**
     * A static form of the same assignment for a caller that holds its own provider; unlike
     * injectMembers, it has no null check.
     */
    public static void injectMPushToStudentPresenter(PushToStudentFragment instance, Provider<PushToStudentPresenter> mPushToStudentPresenterProvider) {
        instance.mPushToStudentPresenter = mPushToStudentPresenterProvider.get();
    }
}
