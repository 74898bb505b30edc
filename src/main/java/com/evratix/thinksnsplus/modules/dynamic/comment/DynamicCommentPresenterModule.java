/*
 * Dagger module that supplies the fragment it was built with as DynamicCommentContract.View, the
 * argument DynamicCommentPresenter's constructor needs.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicCommentPresenterModule {
    private final DynamicCommentContract.View mView;

    public DynamicCommentPresenterModule(DynamicCommentContract.View view) {
        mView = view;
    }

    @Provides
    DynamicCommentContract.View provideDynamicCommentContractView() {
        return mView;
    }
}
