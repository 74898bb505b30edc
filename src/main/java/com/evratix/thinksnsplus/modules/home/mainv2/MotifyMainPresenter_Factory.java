/*
 * Builds MotifyMainPresenter instances for Dagger in two steps. It first constructs the presenter
 * with the view obtained from the view provider, then runs the members injector on the new object
 * to fill its field-injected dependencies. Each get call creates a fresh presenter, which is only
 * usable once both steps have run.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotifyMainPresenter_Factory implements Factory<MotifyMainPresenter> {
  private final MembersInjector<MotifyMainPresenter> motifyMainPresenterMembersInjector;

  private final Provider<MotifyMainContract.View> paramViewProvider;

  public MotifyMainPresenter_Factory(
      MembersInjector<MotifyMainPresenter> motifyMainPresenterMembersInjector,
      Provider<MotifyMainContract.View> paramViewProvider) {
    this.motifyMainPresenterMembersInjector = motifyMainPresenterMembersInjector;
    this.paramViewProvider = paramViewProvider;
  }

  @Override
  public MotifyMainPresenter get() {
    // The constructor must finish before field injection starts, because the injector works on an
    // existing instance.
    return MembersInjectors.injectMembers(
        motifyMainPresenterMembersInjector, new MotifyMainPresenter(paramViewProvider.get()));
  }

  public static Factory<MotifyMainPresenter> create(
      MembersInjector<MotifyMainPresenter> motifyMainPresenterMembersInjector,
      Provider<MotifyMainContract.View> paramViewProvider) {
    return new MotifyMainPresenter_Factory(motifyMainPresenterMembersInjector, paramViewProvider);
  }
}
