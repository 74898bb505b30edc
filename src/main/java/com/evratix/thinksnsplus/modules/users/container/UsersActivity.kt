/*
 * Activity that hosts a UsersContainerFragment and injects its presenter at runtime through a
 * Dagger component that receives the fragment as its contract view.
 */
package com.evratix.thinksnsplus.modules.users.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @Describe 注意此类需要动态注入presenter
 *
 */
class UsersActivity : TSActivity<UserContainerPresenter, UsersContainerFragment>() {


    override fun getFragment(): UsersContainerFragment {
        return UsersContainerFragment.newInstance()
    }

    override fun componentInject() {
        // Needs mContanierFragment to be set first, because the cast throws if it is null or not a
        // UsersContainerContract.View.
        DaggerUsersContainerComponent.builder()
                .appComponent(AppApplication.appComponent)
                .usersContainerModule(UsersContainerModule(mContanierFragment as UsersContainerContract.View))
                .build().inject(this)
    }

}
