/*
 * Fragment-scoped Dagger component for the chapter detail screen, built from
 * ChapterDetailPresenterModule and the app-wide AppComponent, that injects ChapterDetailActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ChapterDetailPresenterModule::class], dependencies = [AppComponent::class])
interface ChapterDetailComponent : InjectComponent<ChapterDetailActivity>
