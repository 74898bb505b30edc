/*
 * Declares the search fragment's injector from the search module's view and the application
 * component's services; FragmentScoped matches the presenter's scope.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = SearchGoodsOrKnowledgeModule.class,
    dependencies = AppComponent.class
)
public interface SearchGoodsOrKnowledgeComponent extends InjectComponent<SearchGoodsOrKnowledgeFragment> {
}
