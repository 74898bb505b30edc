/*
 * Builds a new MineCoinsPresenter on each get, passes the view from the view provider to the
 * constructor, and then fills the presenter's fields through the members injector. Because the
 * constructor runs first, the repositories and the context are not yet set while it executes.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCoinsPresenterFactory implements Factory<MineCoinsPresenter> {
  private final MembersInjector<MineCoinsPresenter> membersInjector;

  private final Provider<MineIntegrationContract.View> viewProvider;

  public MineCoinsPresenterFactory(MembersInjector<MineCoinsPresenter> membersInjector,
      Provider<MineIntegrationContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineCoinsPresenter get() {
    // The view provider is queried on each get, so every presenter receives the view that the
    // module holds at that moment.
    return MembersInjectors.injectMembers(membersInjector, new MineCoinsPresenter(viewProvider.get()));
  }

  public static Factory<MineCoinsPresenter> create(
      MembersInjector<MineCoinsPresenter> membersInjector,
      Provider<MineIntegrationContract.View> viewProvider) {
    return new MineCoinsPresenterFactory(membersInjector, viewProvider);
  }
}
