/*
 * Dagger module that hands the view given at construction to anything needing
 * KownledgeBuyedContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import dagger.Module
import dagger.Provides

@Module
class KownledgeBuyedPresenterModule(private val mView: KownledgeBuyedContract.View) {

  @Provides
  internal fun provideContractView():KownledgeBuyedContract.View{
    return mView
  }
}
