/*
 * Puts the fragment's view into the graph: the view passed to the constructor is returned
 * unchanged as the contract view.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import dagger.Module;
import dagger.Provides;

@Module
public class MySchoolListPresenterModule {

    private MySchoolListContract.View mView;

    public MySchoolListPresenterModule(MySchoolListContract.View view) {
        mView = view;
    }

    @Provides
    MySchoolListContract.View provideFollowFansListContractView() {
        return mView;
    }
}
