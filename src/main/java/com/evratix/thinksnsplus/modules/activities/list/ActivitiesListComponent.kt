/*
 * Dagger component for the activities list: it combines ActivitiesPresenterModule with the
 * app-wide AppComponent to inject an ActivitiesListFragment.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ActivitiesPresenterModule::class], dependencies = [AppComponent::class])
interface ActivitiesListComponent : InjectComponent<ActivitiesListFragment>
