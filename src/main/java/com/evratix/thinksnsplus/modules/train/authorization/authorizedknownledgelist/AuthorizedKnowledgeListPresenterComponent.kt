/*
 * Dagger component, scoped to one fragment, that combines the knowledge list module's view binding
 * with AppComponent's bindings so that it can inject an AuthorizedKnowledgeListFragment.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(AuthorizedKnowledgeListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface AuthorizedKnowledgeListPresenterComponent : InjectComponent<AuthorizedKnowledgeListFragment> {

}
