/*
 * Hosts a fresh search fragment; componentInject stays empty because the fragment builds its own
 * component and injects itself in onCreate.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import com.evratix.baseproject.base.TSActivity;

public class SearchGoodsOrKnowledgeActivity extends TSActivity<SearchGoodsOrKnowledgePresenter, SearchGoodsOrKnowledgeFragment> {
    @Override
    protected SearchGoodsOrKnowledgeFragment getFragment() {
        return SearchGoodsOrKnowledgeFragment.newInstance();
    }

    @Override
    protected void componentInject() {

    }



}
