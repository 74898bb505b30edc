package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * A rank list and the current user's place in it.
 */
public class UserRankContainerBean {

    private List<UserRankBean> rank_list;
    private UserRankBean my_rank;

    public List<UserRankBean> getRank_list() {
        return rank_list;
    }

    public UserRankBean getMy_rank() {
        return my_rank;
    }
}
