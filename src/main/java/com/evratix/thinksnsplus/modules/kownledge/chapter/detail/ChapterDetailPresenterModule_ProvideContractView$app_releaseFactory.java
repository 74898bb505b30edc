/*
 * Dagger factory that hands out the view provided by ChapterDetailPresenterModule. get calls the
 * module each time and throws NullPointerException with the given message when it returns null.
 * create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  public ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterDetailContract.View> create(ChapterDetailPresenterModule module) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
