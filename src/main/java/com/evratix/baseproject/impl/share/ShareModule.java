/*
 * Gives Dagger a new share policy for the activity passed in at construction, each time one is
 * asked for.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the share policy of an activity.
 */
@Module
public class ShareModule {

    private final Activity mActivity;

    public ShareModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    UmengSharePolicyImpl provideSharePolicy() {
        return new UmengSharePolicyImpl(mActivity);
    }
}
