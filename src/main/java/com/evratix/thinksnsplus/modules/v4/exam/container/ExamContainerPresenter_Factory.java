/*
 * Builds a presenter by constructing it with the view from the view provider and then running the
 * members injector on it, so constructor injection comes before field injection. Each get() makes
 * a new presenter; the component wraps this factory in DoubleCheck to keep one.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamContainerPresenter_Factory implements Factory<ExamContainerPresenter> {
    private final MembersInjector<ExamContainerPresenter> examContainerPresenterMembersInjector;

    private final Provider<ExamContainerContract.View> rootViewProvider;

    public ExamContainerPresenter_Factory(
            MembersInjector<ExamContainerPresenter> examContainerPresenterMembersInjector,
            Provider<ExamContainerContract.View> rootViewProvider) {

        this.examContainerPresenterMembersInjector = examContainerPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ExamContainerPresenter get() {
        // The constructor runs first and injectMembers runs afterwards. The context, repository
        // and DAO fields are therefore still unset while the constructors run.
        return MembersInjectors.injectMembers(
                examContainerPresenterMembersInjector, new ExamContainerPresenter(rootViewProvider.get()));
    }

    public static Factory<ExamContainerPresenter> create(
            MembersInjector<ExamContainerPresenter> examContainerPresenterMembersInjector,
            Provider<ExamContainerContract.View> rootViewProvider) {

        return new ExamContainerPresenter_Factory(
                examContainerPresenterMembersInjector, rootViewProvider);
    }
}
