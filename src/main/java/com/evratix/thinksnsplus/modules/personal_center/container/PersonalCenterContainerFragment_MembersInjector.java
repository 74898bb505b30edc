/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment,
 * while the static helper sets the same field with no null check.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterContainerFragment_MembersInjector implements MembersInjector<PersonalCenterContainerFragment> {
  private final Provider<PersonalCenterContainerPresenter> mPersonalCenterContainerPresenterProvider;

  public PersonalCenterContainerFragment_MembersInjector(
      Provider<PersonalCenterContainerPresenter> mPersonalCenterContainerPresenterProvider) {
    this.mPersonalCenterContainerPresenterProvider = mPersonalCenterContainerPresenterProvider;
  }

  public static MembersInjector<PersonalCenterContainerFragment> create(
      Provider<PersonalCenterContainerPresenter> mPersonalCenterContainerPresenterProvider) {
    return new PersonalCenterContainerFragment_MembersInjector(
        mPersonalCenterContainerPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterContainerFragment instance) {
    // A null fragment fails with this message instead of a bare field-access NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. With a memoized provider that returns the existing
    // presenter, not a new one.
    instance.mPersonalCenterContainerPresenter = mPersonalCenterContainerPresenterProvider.get();
  }

  /**
   * Sets only this one field from the given provider, and throws NullPointerException on a null
   * instance when the field is assigned.
   */
  public static void injectMPersonalCenterContainerPresenter(
      PersonalCenterContainerFragment instance,
      Provider<PersonalCenterContainerPresenter> mPersonalCenterContainerPresenterProvider) {
    instance.mPersonalCenterContainerPresenter = mPersonalCenterContainerPresenterProvider.get();
  }
}
