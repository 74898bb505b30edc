/*
 * Supplies the chapter-list view from the module it was created with. Every get calls the module's
 * provider method again and throws a NullPointerException with a message if that returns null, so
 * no null view reaches the presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ChapterListContract.View> {
  private final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterListContract.View> create(ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
