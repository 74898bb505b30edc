/*
 * Makes a new UsersCardPresenter on each get. The view from rootViewProvider goes to the
 * constructor, then the members injector fills the remaining fields, and the injected instance is
 * returned. Reuse of one presenter comes only from the DoubleCheck wrapper that the component puts
 * around this factory.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
  private final MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector;

  private final Provider<UsersCardrContract.View> rootViewProvider;

  public UsersCardPresenter_Factory(MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector,
      Provider<UsersCardrContract.View> rootViewProvider) {
    this.usersCardPresenterMembersInjector = usersCardPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UsersCardPresenter get() {
    return MembersInjectors.injectMembers(usersCardPresenterMembersInjector, new UsersCardPresenter(rootViewProvider.get()));
  }

  public static Factory<UsersCardPresenter> create(MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector,
      Provider<UsersCardrContract.View> rootViewProvider) {
    return new UsersCardPresenter_Factory(usersCardPresenterMembersInjector, rootViewProvider);
  }
}
