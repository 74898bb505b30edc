/*
 * Builds a new GuidePresenter on each get. The launch view from its provider goes to the
 * constructor, and the members injector then fills the presenter's injected fields. create is the
 * static way to obtain a factory.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<GuideContract.View> rootViewProvider;

  public GuidePresenterFactory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> rootViewProvider) {
    // Plain asserts: they only run when the JVM has assertions enabled.
    assert guidePresenterMembersInjector != null;
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GuidePresenter get() {
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(rootViewProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> rootViewProvider) {
    return new GuidePresenterFactory(guidePresenterMembersInjector, rootViewProvider);
  }
}
