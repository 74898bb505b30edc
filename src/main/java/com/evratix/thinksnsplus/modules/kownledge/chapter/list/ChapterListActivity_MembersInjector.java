/*
 * Gives a ChapterListActivity its presenter. On each injectMembers call, a null activity is
 * rejected with a NullPointerException; otherwise the activity and the provider stored by create
 * or the constructor are handed to the shared activity injector helper.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import com.evratix.common.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChapterListActivity_MembersInjector implements MembersInjector<ChapterListActivity> {
  private final Provider<ChapterListPresenter> presenterProvider;

  public ChapterListActivity_MembersInjector(Provider<ChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterListActivity> create(
      Provider<ChapterListPresenter> presenterProvider) {
    return new ChapterListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
