/*
 * Creates a MySchoolListPresenter in two steps. The constructor receives the view from
 * rootViewProvider, then the members injector fills in the context, repository and DAO fields on
 * that new object. Each get() builds a new presenter; nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySchoolListPresenter_Factory implements Factory<MySchoolListPresenter> {
    private final MembersInjector<MySchoolListPresenter>
            mySchoolListPresenterMembersInjector;
    private final Provider<MySchoolListContract.View> rootViewProvider;

    public MySchoolListPresenter_Factory(
            MembersInjector<MySchoolListPresenter> mySchoolListPresenterMembersInjector,
            Provider<MySchoolListContract.View> rootViewProvider) {
        this.mySchoolListPresenterMembersInjector = mySchoolListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MySchoolListPresenter get() {
        // Construction must come first, because members injection needs an existing instance.
        // injectMembers then returns that same presenter.
        return MembersInjectors.injectMembers(
                mySchoolListPresenterMembersInjector, new MySchoolListPresenter(rootViewProvider.get()));
    }

    public static Factory<MySchoolListPresenter> create(
            MembersInjector<MySchoolListPresenter> mySchoolListPresenterMembersInjector,
            Provider<MySchoolListContract.View> rootViewProvider) {
        return new MySchoolListPresenter_Factory(
                mySchoolListPresenterMembersInjector, rootViewProvider);
    }
}
