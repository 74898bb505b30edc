/*
 * Supplies LocationContract.View from a LocationModule. get and provideView ask the module on each
 * call and throw NullPointerException if it returns null. proxyProvideView calls the module
 * directly without that check.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideViewFactory implements Factory<LocationContract.View> {
  private final LocationModule module;

  @Override
  public LocationContract.View get() {
    return provideView();
  }

  public LocationModule_ProvideViewFactory(LocationModule module) {
    assert module != null;
    this.module = module;
  }

  public LocationContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * LocationComponentImpl calls this while wiring the view provider.
   */
  public static Factory<LocationContract.View> create(LocationModule module) {
    return new LocationModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LocationModule#provideView()}. */
  public static LocationContract.View proxyProvideView(LocationModule instance) {
    return instance.provideView();
  }
}
