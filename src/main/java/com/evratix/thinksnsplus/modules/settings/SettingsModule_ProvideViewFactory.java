/*
 * Adapts SettingsModule.provideView() to a Factory so that the component can ask for the view on
 * demand.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  @Override
  public SettingsContract.View get() {
    return provideView();
  }
  
  public SettingsModule_ProvideViewFactory(SettingsModule module) {  
    assert module != null;
    this.module = module;
  }

  public SettingsContract.View provideView() {  
    // If the module was built with a null view, every request throws a NullPointerException here
    // instead of passing null on to the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.View> create(SettingsModule module) {  
    return new SettingsModule_ProvideViewFactory(module);
  }

  /**
   * This calls the module directly with no null check, unlike provideView().
   */
  public static SettingsContract.View proxyProvideView(SettingsModule instance) {  
    return instance.provideView();
  }
}
