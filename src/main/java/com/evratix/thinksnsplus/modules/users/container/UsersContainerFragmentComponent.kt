package com.evratix.thinksnsplus.modules.users.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 *
 * see {@link this#inject(UsersContainerFragment)}
 */
@FragmentScoped
@Component(modules = [(UsersContainerModule::class)], dependencies = [(AppComponent::class)])
interface UsersContainerFragmentComponent : InjectComponent<UsersContainerFragment> {

}
