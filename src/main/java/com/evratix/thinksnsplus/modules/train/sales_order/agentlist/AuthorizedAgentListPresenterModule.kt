/*
 * Puts a view instance created outside Dagger into the graph, so anything needing
 * AuthorizedAgentListContract.View receives it.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist

import dagger.Module
import dagger.Provides

@Module
class AuthorizedAgentListPresenterModule(
        private val mView: AuthorizedAgentListContract.View

){

    /**
     * Returns the same constructor-supplied view on every call.
     */
    @Provides
    internal fun provideContractView(): AuthorizedAgentListContract.View =  mView
}
