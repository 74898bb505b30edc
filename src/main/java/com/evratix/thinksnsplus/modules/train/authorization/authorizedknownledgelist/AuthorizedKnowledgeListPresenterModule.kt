/*
 * Dagger module that gives the view passed to its constructor to the presenter, which needs the
 * knowledge list contract view in its constructor.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist

import dagger.Module
import dagger.Provides

@Module
class AuthorizedKnowledgeListPresenterModule(private val mView: AuthorizedKnowledgeListContract.View) {
    @Provides
    internal fun provideContractView(): AuthorizedKnowledgeListContract.View {
        return mView
    }
}
