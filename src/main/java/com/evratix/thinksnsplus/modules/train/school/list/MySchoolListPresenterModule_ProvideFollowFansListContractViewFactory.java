/*
 * Supplies the contract view by calling the module's provide method on every get(). get() rejects
 * a null result, while the static proxy returns the module's value unchecked.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySchoolListPresenterModule_ProvideFollowFansListContractViewFactory implements Factory<MySchoolListContract.View> {
    private final MySchoolListPresenterModule module;

    public MySchoolListPresenterModule_ProvideFollowFansListContractViewFactory(
            MySchoolListPresenterModule module) {
        this.module = module;
    }

    @Override
    public MySchoolListContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // given message instead of passing null on to the presenter.
        return Preconditions.checkNotNull(
                module.provideFollowFansListContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MySchoolListContract.View> create(
            MySchoolListPresenterModule module) {
        return new MySchoolListPresenterModule_ProvideFollowFansListContractViewFactory(module);
    }

    /**
     * Proxies {@link MySchoolListPresenterModule#provideFollowFansListContractView()}.
     */
    public static MySchoolListContract.View proxyProvideFollowFansListContractView(
            MySchoolListPresenterModule instance) {
        return instance.provideFollowFansListContractView();
    }
}
