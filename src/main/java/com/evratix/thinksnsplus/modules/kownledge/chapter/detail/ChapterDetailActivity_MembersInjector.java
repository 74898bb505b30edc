/*
 * Sets a ChapterDetailActivity's presenter into its base activity's presenter field, taking it
 * from the given provider. create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChapterDetailActivity_MembersInjector implements MembersInjector<ChapterDetailActivity> {
  private final Provider<ChapterDetailPresenter> presenterProvider;

  public ChapterDetailActivity_MembersInjector(Provider<ChapterDetailPresenter> presenterProvider) {
    // The provider is stored without a null check.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterDetailActivity> create(
      Provider<ChapterDetailPresenter> presenterProvider) {
    return new ChapterDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterDetailActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
