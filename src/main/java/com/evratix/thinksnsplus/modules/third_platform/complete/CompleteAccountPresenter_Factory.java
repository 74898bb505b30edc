/*
 * Dagger factory that builds a new CompleteAccountPresenter on each get(). It takes the view from
 * viewProvider, calls the constructor, then runs membersInjector on the new object to fill its
 * remaining members before returning it.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  private final MembersInjector<CompleteAccountPresenter> membersInjector;

  private final Provider<CompleteAccountContract.View> viewProvider;

  public CompleteAccountPresenter_Factory(MembersInjector<CompleteAccountPresenter> membersInjector,
      Provider<CompleteAccountContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompleteAccountPresenter get() {
    // Members are injected only after the constructor returns, so nothing they supply can be used
    // inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new CompleteAccountPresenter(viewProvider.get()));
  }

  public static Factory<CompleteAccountPresenter> create(MembersInjector<CompleteAccountPresenter> membersInjector,
      Provider<CompleteAccountContract.View> viewProvider) {
    return new CompleteAccountPresenter_Factory(membersInjector, viewProvider);
  }
}
