/*
 * Dagger module that provides the view passed to its constructor wherever the list view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.activities.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(// 视图
        var mContract: ActivitiesListContract.View) {
    @Provides
    fun provideListView(): ActivitiesListContract.View {
        return mContract
    }
}
