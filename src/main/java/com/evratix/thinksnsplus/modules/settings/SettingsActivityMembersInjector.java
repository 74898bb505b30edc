/*
 * Injects a SettingsActivity by passing the instance and the presenter provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectActivity(instance);
  }
  
  public SettingsActivityMembersInjector(Provider<SettingsPresenter> presenterProvider) {  
    // This runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> presenterProvider) {  
    return new SettingsActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(SettingsActivity instance) {  
    // A null activity is rejected here, before the provider or the base helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
