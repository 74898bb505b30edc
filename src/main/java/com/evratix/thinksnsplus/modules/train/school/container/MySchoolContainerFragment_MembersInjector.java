/*
 * Sets the fragment's presenter field from a provider; the component passes a caching provider, so
 * every fragment injected by one component gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySchoolContainerFragment_MembersInjector implements MembersInjector<MySchoolContainerFragment> {
  private final Provider<MySchoolContainerPresenter> mySchoolContainerPresenterProvider;

  public MySchoolContainerFragment_MembersInjector(
      Provider<MySchoolContainerPresenter> mySchoolContainerPresenterProvider) {
    this.mySchoolContainerPresenterProvider = mySchoolContainerPresenterProvider;
  }

  public static MembersInjector<MySchoolContainerFragment> create(
      Provider<MySchoolContainerPresenter> mySchoolContainerPresenterProvider) {
    return new MySchoolContainerFragment_MembersInjector(mySchoolContainerPresenterProvider);
  }

  @Override
  public void injectMembers(MySchoolContainerFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySchoolContainerPresenter = mySchoolContainerPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check; a null instance fails on the field access
   * instead.
   */
  public static void injectMySchoolContainerPresenter(MySchoolContainerFragment instance,
      Provider<MySchoolContainerPresenter> mySchoolContainerPresenterProvider) {
    instance.mySchoolContainerPresenter = mySchoolContainerPresenterProvider.get();
  }
}
