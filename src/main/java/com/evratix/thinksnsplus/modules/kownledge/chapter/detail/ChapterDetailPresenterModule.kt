/*
 * Dagger module supplying the constructor-given view as ChapterDetailContract.View, which the
 * presenter's @Inject constructor receives.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule (private val mView: ChapterDetailContract.View){
    /**
     * 提供作用通讯的view
     * @return ChapterDetailContract.View
     */
    @Provides
    internal fun provideContractView(): ChapterDetailContract.View {
        return mView
    }
}
