/*
 * Dagger provider for the view. get() asks the module on each call and throws a
 * NullPointerException with the quoted message if the module returns null, because provideView is
 * not marked @Nullable.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteAccountPresenterModule_ProvideViewFactory implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideViewFactory(CompleteAccountPresenterModule module) {
    // A Java assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompleteAccountContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteAccountContract.View> create(CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideViewFactory(module);
  }
}
