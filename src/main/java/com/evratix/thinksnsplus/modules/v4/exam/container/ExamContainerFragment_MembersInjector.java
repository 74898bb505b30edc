/*
 * Assigns the presenter to a fragment's injected field, taking it from the provider supplied at
 * creation.
 */
package com.evratix.thinksnsplus.modules.v4.exam.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamContainerFragment_MembersInjector
        implements MembersInjector<ExamContainerFragment> {
    private final Provider<ExamContainerPresenter> examContainerPresenterProvider;

    public ExamContainerFragment_MembersInjector(
            Provider<ExamContainerPresenter> examContainerPresenterProvider) {

        this.examContainerPresenterProvider = examContainerPresenterProvider;
    }

    @Override
    public void injectMembers(ExamContainerFragment instance) {
        // Null is rejected before the provider is called, so a null fragment never causes a
        // presenter to be built.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.examContainerPresenter = examContainerPresenterProvider.get();
    }

    public static MembersInjector<ExamContainerFragment> create(
            Provider<ExamContainerPresenter> examContainerPresenterProvider) {

        return new ExamContainerFragment_MembersInjector(examContainerPresenterProvider);
    }

    /**
     * Static variant that sets the field directly from a given provider, without an injector
     * instance and without the null check.
     */
    public static void injectExamContainerPresenter(
            ExamContainerFragment instance,
            Provider<ExamContainerPresenter> examContainerPresenterProvider) {

        instance.examContainerPresenter = examContainerPresenterProvider.get();
    }
}
