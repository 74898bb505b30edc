/*
 * Builds a UserRankListPresenter from the view provider and then injects its members. The
 * component wraps this factory in DoubleCheck, so only one presenter is built for each component
 * instance.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserRankListPresenterFactory implements Factory<UserRankListPresenter> {
  private final MembersInjector<UserRankListPresenter> presenterInjector;
  private final Provider<UserRankListContract.View> viewProvider;

  public UserRankListPresenterFactory(MembersInjector<UserRankListPresenter> presenterInjector,
      Provider<UserRankListContract.View> viewProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserRankListPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new UserRankListPresenter(viewProvider.get()));
  }

  public static Factory<UserRankListPresenter> create(MembersInjector<UserRankListPresenter> presenterInjector,
      Provider<UserRankListContract.View> viewProvider) {
    return new UserRankListPresenterFactory(presenterInjector, viewProvider);
  }
}
