/*
 * Holds one search result that can carry a Commodity, a Knowledge item or both, as plain mutable
 * fields; either getter returns null until its setter is called.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search.bean;

public class SearchGoodsOrKnowledgeBean {

    private Commodity commodity;
    private Knowledge knowledge;

    public Commodity getCommodity() {
        return commodity;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public Knowledge getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(Knowledge knowledge) {
        this.knowledge = knowledge;
    }

}
