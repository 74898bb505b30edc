/*
 * Hosts the binding form for a phone or an e-mail. start records the choice in the intent, and
 * getFragment reads it back to build the form fragment. componentInject builds the injection
 * component from the application's component and a module holding the container fragment, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Binding a phone or an e-mail to the logged-in user.
 */
public class AccountBindActivity extends TSActivity<AccountBindPresenter, AccountBindFragment> {

    /**
     * Opens the screen for a phone (isPhone) or an e-mail.
     */
    public static void start(Context context, boolean isPhone) {
        context.startActivity(new Intent(context, AccountBindActivity.class).putExtra(AccountBindFragment.BUNDLE_IS_PHONE, isPhone));
    }

    @Override
    protected Fragment getFragment() {
        // The default of true means an intent without the flag opens the phone form.
        return AccountBindFragment.newInstance(getIntent().getBooleanExtra(AccountBindFragment.BUNDLE_IS_PHONE, true));
    }

    @Override
    protected void componentInject() {
        // The module hands mContanierFragment out as the contract view, so by this point it has to
        // be the form fragment.
        DaggerAccountBindComponent.builder()
                .setAppComponent(AppApplication.Companion.getAppComponent())
                .setModule(new AccountBindModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
