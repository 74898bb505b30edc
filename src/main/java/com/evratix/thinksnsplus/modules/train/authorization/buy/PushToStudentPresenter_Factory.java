/*
 * Builds a presenter by calling its constructor with the view from the view provider, then runs
 * the members injector on the new object before returning it. Each get() makes a new presenter;
 * the component wraps this factory in DoubleCheck so that one instance is reused.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushToStudentPresenter_Factory implements Factory<PushToStudentPresenter> {
    private final MembersInjector<PushToStudentPresenter> pushToStudentPresenterMembersInjector;
    private final Provider<PushToStudentContract.View> rootViewProvider;

    public PushToStudentPresenter_Factory(MembersInjector<PushToStudentPresenter> pushToStudentPresenterMembersInjector, Provider<PushToStudentContract.View> rootViewProvider) {
        this.pushToStudentPresenterMembersInjector = pushToStudentPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PushToStudentPresenter get() {
        // The order matters: the constructor needs the view, and the injector then fills the
        // fields that the constructor cannot receive.
        return MembersInjectors.injectMembers(pushToStudentPresenterMembersInjector, new PushToStudentPresenter(rootViewProvider.get()));
    }

    public static Factory<PushToStudentPresenter> create(MembersInjector<PushToStudentPresenter> pushToStudentPresenterMembersInjector, Provider<PushToStudentContract.View> rootViewProvider) {
        return new PushToStudentPresenter_Factory(pushToStudentPresenterMembersInjector, rootViewProvider);
    }
}
