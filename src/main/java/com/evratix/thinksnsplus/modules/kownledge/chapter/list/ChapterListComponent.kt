/*
 * Declares the chapter-list graph, made of the presenter module's bindings plus what AppComponent
 * exposes, under fragment scope, to fill a ChapterListActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = [ChapterListPresenterModule::class], dependencies = [AppComponent::class])
interface ChapterListComponent : InjectComponent<ChapterListActivity>
