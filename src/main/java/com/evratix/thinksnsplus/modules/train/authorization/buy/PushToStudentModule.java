/*
 * Supplies the view to the object graph by holding the view passed at construction and returning
 * that same object from its provider method.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import dagger.Module;
import dagger.Provides;

/**
 * 推送学生购买
 */

@Module
public class PushToStudentModule {

    private PushToStudentContract.View mView;

    public PushToStudentModule(PushToStudentContract.View view) {
        mView = view;
    }

    @Provides
    PushToStudentContract.View providePushToStudentContractView(){
        return mView;
    }

}
