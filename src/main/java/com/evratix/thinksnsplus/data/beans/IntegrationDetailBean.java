package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A bill of the user's gold: what it was for, the amount, earned (action 1) or spent (action -1), and when.
 */
public class IntegrationDetailBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private long amount;
    private int action;
    private String created_at;

    /**
     * Bills page by their id.
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public int getAction() {
        return action;
    }

    public String getCreated_at() {
        return created_at;
    }
}
