/*
 * Creates a new SettingsPresenter on each get(). The constructor receives the view from the view
 * provider, and then the members injector fills the remaining fields before the presenter is
 * returned.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  private final Provider<SettingsContract.View> viewProvider;

  @Override
  public SettingsPresenter get() {
    // The constructor runs first so that the view is in place before injectMembers fills the rest
    // of the new instance, and the same instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new SettingsPresenter(viewProvider.get()));
  }
  
  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> membersInjector, Provider<SettingsContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector, Provider<SettingsContract.View> viewProvider) {  
    return new SettingsPresenter_Factory(membersInjector, viewProvider);
  }
}
