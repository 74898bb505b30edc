/*
 * Gives Dagger the fragment's view so EmployeePresenter's injected constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee

import dagger.Module
import dagger.Provides

@Module
class EmployeePresenterModule(private val mView: EmployeeContract.View) {
    @Provides
    fun provideEmployeeContractView(): EmployeeContract.View {
        return mView
    }
}
