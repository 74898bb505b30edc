/*
 * Dagger factory that makes a new ChapterDetailPresenter on each get, around the view from the
 * provider. It runs the member injector on the presenter and returns it. Neither constructor
 * argument is checked for null, and create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  private final MembersInjector<ChapterDetailPresenter> membersInjector;

  private final Provider<ChapterDetailContract.View> rootViewProvider;

  public ChapterDetailPresenter_Factory(
      MembersInjector<ChapterDetailPresenter> membersInjector,
      Provider<ChapterDetailContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    // The view provider is read once per presenter, before member injection.
    return MembersInjectors.injectMembers(membersInjector, new ChapterDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<ChapterDetailPresenter> create(
      MembersInjector<ChapterDetailPresenter> membersInjector,
      Provider<ChapterDetailContract.View> rootViewProvider) {
    return new ChapterDetailPresenter_Factory(membersInjector, rootViewProvider);
  }
}
