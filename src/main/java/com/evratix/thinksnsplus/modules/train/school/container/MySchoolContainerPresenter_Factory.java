/*
 * Creates a presenter by calling its constructor with the view from rootViewProvider and then
 * running the members injector on it, so injected fields are set only after the constructor
 * returns. Each get builds a new instance; the component wraps this factory in a cache so that
 * only one is kept.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySchoolContainerPresenter_Factory implements Factory<MySchoolContainerPresenter> {
  private final MembersInjector<MySchoolContainerPresenter> mySchoolContainerPresenterMembersInjector;
  private final Provider<MySchoolContainerContract.View> rootViewProvider;

  public MySchoolContainerPresenter_Factory(
      MembersInjector<MySchoolContainerPresenter> mySchoolContainerPresenterMembersInjector,
      Provider<MySchoolContainerContract.View> rootViewProvider) {
    this.mySchoolContainerPresenterMembersInjector = mySchoolContainerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MySchoolContainerPresenter get() {
    // The view has to be available before construction because the constructor takes it; field
    // injection follows afterwards.
    return MembersInjectors.injectMembers(
        mySchoolContainerPresenterMembersInjector, new MySchoolContainerPresenter(rootViewProvider.get()));
  }

  public static Factory<MySchoolContainerPresenter> create(
      MembersInjector<MySchoolContainerPresenter> mySchoolContainerPresenterMembersInjector,
      Provider<MySchoolContainerContract.View> rootViewProvider) {
    return new MySchoolContainerPresenter_Factory(
        mySchoolContainerPresenterMembersInjector, rootViewProvider);
  }
}
