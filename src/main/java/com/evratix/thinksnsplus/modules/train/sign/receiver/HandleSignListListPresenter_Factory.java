/*
 * Creates a presenter on demand. get takes the view from the view provider and constructs the
 * presenter with it. It then runs the members injector to fill in the context, repository and
 * local store. Construction has to come first, because the injector works on a finished instance.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HandleSignListListPresenter_Factory implements Factory<HandleSignListListPresenter> {
  private final MembersInjector<HandleSignListListPresenter> handleSignListListPresenterMembersInjector;
  private final Provider<HandleSignListContract.View> rootViewProvider;
  public HandleSignListListPresenter_Factory(MembersInjector<HandleSignListListPresenter> handleSignListListPresenterMembersInjector, Provider<HandleSignListContract.View> rootViewProvider) {
    this.handleSignListListPresenterMembersInjector = handleSignListListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
}

  @Override
  public HandleSignListListPresenter get() {
    // injectMembers returns the same instance it was given, now with its fields filled.
    return MembersInjectors.injectMembers(handleSignListListPresenterMembersInjector, new HandleSignListListPresenter(rootViewProvider.get()));
  }

  public static Factory<HandleSignListListPresenter> create(MembersInjector<HandleSignListListPresenter> handleSignListListPresenterMembersInjector, Provider<HandleSignListContract.View> rootViewProvider) {
    return new HandleSignListListPresenter_Factory(handleSignListListPresenterMembersInjector, rootViewProvider);
}

}
