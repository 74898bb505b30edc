/*
 * Provides the view given to the constructor, which Dagger passes into the presenter's @Inject
 * constructor as rootView.
 */
package com.evratix.thinksnsplus.modules.train.authorization.knownledgelist

import dagger.Module
import dagger.Provides

@Module
class PrivateLibKnowledgeListPresenterModule(private val mView: PrivateLibKnowledgeListContract.View) {

    @Provides
    internal fun providePrivateLibKnowledgeListContractView(): PrivateLibKnowledgeListContract.View {
        return this.mView
    }
}
