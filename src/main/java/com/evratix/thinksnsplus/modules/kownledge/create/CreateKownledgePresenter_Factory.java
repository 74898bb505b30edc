/*
 * Builds a CreateKownledgePresenter in two steps. It first fetches the view from rootViewProvider
 * and passes it to the constructor, then runs the members injector on the new object before
 * returning it. Each get() makes a new presenter; the component wraps this factory in DoubleCheck
 * so that one is kept.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateKownledgePresenter_Factory implements Factory<CreateKownledgePresenter> {
  private final MembersInjector<CreateKownledgePresenter> membersInjector;

  private final Provider<CreateKownledgeContract.View> rootViewProvider;

  public CreateKownledgePresenter_Factory(
      MembersInjector<CreateKownledgePresenter> membersInjector,
      Provider<CreateKownledgeContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateKownledgePresenter get() {
    // The injected fields are not yet set while the constructor runs, so only the view is
    // available to it there.
    return MembersInjectors.injectMembers(membersInjector, new CreateKownledgePresenter(rootViewProvider.get()));
  }

  public static Factory<CreateKownledgePresenter> create(
      MembersInjector<CreateKownledgePresenter> membersInjector,
      Provider<CreateKownledgeContract.View> rootViewProvider) {
    return new CreateKownledgePresenter_Factory(membersInjector, rootViewProvider);
  }
}
