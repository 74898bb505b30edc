/*
 * Declares the fragment-scoped course-detail component, built from the presenter module with
 * AppComponent as dependency, that injects KownledgeDetailActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [KownledgeDetailContanerPresenterModule::class], dependencies = [AppComponent::class])
interface KownledgeDetailContanerComponent : InjectComponent<KownledgeDetailActivity>
