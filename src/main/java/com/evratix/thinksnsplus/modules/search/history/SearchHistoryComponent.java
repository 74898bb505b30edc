package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 搜索记录
 */
@FragmentScoped
@Component(modules = SearchHistoryModule.class, dependencies = AppComponent.class)

public interface SearchHistoryComponent extends InjectComponent<SearchHistoryFragment> {

}
