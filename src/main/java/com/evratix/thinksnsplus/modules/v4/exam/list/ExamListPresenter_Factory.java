/*
 * Dagger Factory that builds a new ExamListPresenter on each get. It constructs the presenter with
 * the view from rootViewProvider, then hands it to the presenter's MembersInjector to fill its
 * injected fields. The factory itself holds no instance, so every get yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
    /**
     * Fills the presenter's fields after construction.
     */
    private final MembersInjector<ExamListPresenter> examListPresenterMembersInjector;
    private final Provider<ExamListContract.View>
    rootViewProvider;

    public ExamListPresenter_Factory(MembersInjector<ExamListPresenter> examListPresenterMembersInjector,
                                     Provider<ExamListContract.View>
                                             rootViewProvider) {
        this.examListPresenterMembersInjector = examListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public  ExamListPresenter get() {
        // Construction comes first and field injection second, so the constructor cannot use the
        // injected context or repository.
        return MembersInjectors.injectMembers(examListPresenterMembersInjector, new ExamListPresenter(rootViewProvider.get()));
    }

    public static Factory<ExamListPresenter> create(MembersInjector<ExamListPresenter> examListPresenterMembersInjector, Provider<ExamListContract.View> rootViewProvider) {
        return new ExamListPresenter_Factory(examListPresenterMembersInjector, rootViewProvider);
    }
}
