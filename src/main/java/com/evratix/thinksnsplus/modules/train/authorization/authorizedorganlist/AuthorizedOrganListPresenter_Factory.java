/*
 * A Dagger Factory that builds a new presenter on every get call. It first runs the constructor
 * with the view from rootViewProvider. It then passes the instance through the members injector,
 * so the @Inject fields are set before it is returned.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthorizedOrganListPresenter_Factory
    implements Factory<AuthorizedOrganListPresenter> {
  private final MembersInjector<AuthorizedOrganListPresenter>
      authorizedOrganListPresenterMembersInjector;

  private final Provider<AuthorizedOrganListContract.View> rootViewProvider;

  public AuthorizedOrganListPresenter_Factory(
      MembersInjector<AuthorizedOrganListPresenter> authorizedOrganListPresenterMembersInjector,
      Provider<AuthorizedOrganListContract.View> rootViewProvider) {
    this.authorizedOrganListPresenterMembersInjector =
        authorizedOrganListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthorizedOrganListPresenter get() {
    // Field injection runs only after construction. Any injected field is therefore still null
    // while the constructor body runs.
    return MembersInjectors.injectMembers(
        authorizedOrganListPresenterMembersInjector,
        new AuthorizedOrganListPresenter(rootViewProvider.get()));
  }

  /**
   * create only stores the two inputs. No presenter is built until get is called.
   */
  public static Factory<AuthorizedOrganListPresenter> create(
      MembersInjector<AuthorizedOrganListPresenter> authorizedOrganListPresenterMembersInjector,
      Provider<AuthorizedOrganListContract.View> rootViewProvider) {
    return new AuthorizedOrganListPresenter_Factory(
        authorizedOrganListPresenterMembersInjector, rootViewProvider);
  }
}
