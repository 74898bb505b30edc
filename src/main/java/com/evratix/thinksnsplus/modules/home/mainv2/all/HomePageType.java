/*
 * Maps the numeric recommendCut code of a feed record to its section kind and label;
 * AllRecommendKnowledgeItem claims 0 and AllPresenter drops 5.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

public enum HomePageType {
    ACTIVITY_APPLY(4, "活动报名"),
    ADVERTISING(2, "广告"),
    ELITE_STUDENT(5, "优秀学员"),
    HOT_EVALUATE(3, "热评广场"),
    INTERVIEW(6, "精英访谈"),
    RECOMMEND_BOOK(7, "书籍推荐"),
    RECOMMEND_MORE(0, "合集推荐"),
    RECOMMEND_SINGLE(1, "单条推荐");

    private String name;
    private int type;

    HomePageType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    /**
     * Each constant is a single shared instance, so changing its code affects every comparison
     * that reads it.
     */
    public void setType(int type) {
        this.type = type;
    }
}
