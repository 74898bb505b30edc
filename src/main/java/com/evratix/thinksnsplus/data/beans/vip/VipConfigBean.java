package com.evratix.thinksnsplus.data.beans.vip;

import java.util.List;

/**
 * The VIP plans on offer, with the user's VIP type (null when not a VIP).
 */
public class VipConfigBean {

    private String vip_type;
    private List<VipPlanBean> plans;

    public String getVip_type() {
        return vip_type;
    }

    public List<VipPlanBean> getPlans() {
        return plans;
    }

    /**
     * A plan: a VIP type for cost_type months at a price in fen.
     */
    public static class VipPlanBean {
        private String type;
        private String name;
        private int cost_type;
        private long price;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getCost_type() {
            return cost_type;
        }

        public long getPrice() {
            return price;
        }
    }
}
