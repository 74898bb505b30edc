/*
 * Injects a GuideActivity by handing the presenter provider to
 * BaseActivityMembersInjector.injectPresenter. A null activity is rejected with a
 * NullPointerException before that call.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  /**
   * Holds only the provider; DaggerGuideComponent supplies it from GuidePresenterFactory.
   */
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
