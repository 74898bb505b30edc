/*
 * Hosts SettingsFragment and wires it up. componentInject builds the settings component from the
 * app-wide component and a SettingsModule that holds the container fragment as the view, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SettingsActivity extends TSActivity<SettingsPresenter, SettingsFragment> {

    @Override
    protected SettingsFragment getFragment() {
        return new SettingsFragment();
    }

    @Override
    protected void componentInject() {
        DaggerSettingsComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .settingsModule(new SettingsModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
