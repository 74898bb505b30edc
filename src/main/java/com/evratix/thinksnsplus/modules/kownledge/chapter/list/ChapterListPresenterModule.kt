/*
 * Supplies the view given at construction to Dagger wherever ChapterListContract.View is injected,
 * such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val mView: ChapterListContract.View) {

    @Provides
    internal fun provideContractView(): ChapterListContract.View = mView
}
