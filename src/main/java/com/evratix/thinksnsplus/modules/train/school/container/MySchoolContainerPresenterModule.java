/*
 * Supplies the view given to its constructor as the contract view for the presenter, and returns
 * that same object on every call.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import dagger.Module;
import dagger.Provides;

@Module
public class MySchoolContainerPresenterModule {
  private MySchoolContainerContract.View mView;

  public MySchoolContainerPresenterModule(MySchoolContainerContract.View view) {
    mView = view;
  }

  @Provides
  MySchoolContainerContract.View provideMySchoolContainerContractView() {
    return mView;
  }

}
