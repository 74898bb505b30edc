/*
 * Declares the course-editor graph, built from the presenter module and AppComponent under
 * fragment scope, that injects a CreateKownledgeActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [CreateKownledgePresenterModule::class], dependencies = [AppComponent::class])
interface CreateKownledgeComponent : InjectComponent<CreateKownledgeActivity>
