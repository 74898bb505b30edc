/*
 * Sets the fragment's examListPresenter field through Dagger's MembersInjector contract. Every
 * injectMembers call asks the Provider for a presenter, so whether fragments share one depends on
 * how that Provider is scoped.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class ExamListFragment_MembersInjector implements MembersInjector<ExamListFragment> {
    private final Provider<ExamListPresenter> examListPresenterProvider;

    public ExamListFragment_MembersInjector(Provider<ExamListPresenter> examListPresenterProvider) {
        this.examListPresenterProvider = examListPresenterProvider;
    }

    public static MembersInjector<ExamListFragment> create(
            Provider<ExamListPresenter> examListPresenterProvider) {
        return new ExamListFragment_MembersInjector(examListPresenterProvider);
    }

    @Override
    public  void injectMembers(ExamListFragment instance) {
        // A null target throws before the Provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.examListPresenter = examListPresenterProvider.get();
    }

    /**
     * Static form with no null check; a null instance fails with a plain NullPointerException on
     * assignment.
     */
    public static void injectExamListPresenter(ExamListFragment instance, Provider<ExamListPresenter> examListPresenterProvider) {
        instance.examListPresenter = examListPresenterProvider.get();
    }
}
