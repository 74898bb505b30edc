/*
 * Provides the launch view from GuideModule on each get, and throws NullPointerException with the
 * given message if the module returns null.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideViewFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGuideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideViewFactory(module);
  }
}
