/*
 * Makes chapter-list presenters: get builds a new one around the view from rootViewProvider, runs
 * the members injector over it and returns it. Because construction comes first, the fields the
 * injector fills are still unset while the constructor runs. Each get yields a new presenter
 * unless the caller caches it.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final MembersInjector<ChapterListPresenter> membersInjector;

  private final Provider<ChapterListContract.View> rootViewProvider;

  public ChapterListPresenter_Factory(
      MembersInjector<ChapterListPresenter> membersInjector,
      Provider<ChapterListContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChapterListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ChapterListPresenter(rootViewProvider.get()));
  }

  public static Factory<ChapterListPresenter> create(
      MembersInjector<ChapterListPresenter> membersInjector,
      Provider<ChapterListContract.View> rootViewProvider) {
    return new ChapterListPresenter_Factory(membersInjector, rootViewProvider);
  }
}
