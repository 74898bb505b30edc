package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * The site-wide settings the server sends at start: invites, rewards, the shop's look, and the
 * knowledge and score modules' settings.
 */
public class SystemConfigBean {

    private InviteConfigBean invite;
    private SiteBean site;
    private FeedBean feed;
    private MallBean mall;
    private KownledgeConfigBean knowledge;

    public InviteConfigBean getInvite() {
        return invite;
    }

    public SiteBean getSite() {
        return site;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public MallBean getMall() {
        return mall;
    }

    public KownledgeConfigBean getKnowledge() {
        return knowledge;
    }

    /**
     * Invite codes: whether new users are asked for one, and the scores the invitee and the
     * inviter each get.
     */
    public static class InviteConfigBean {
        private boolean enable;
        private int invitee_score;
        private int inviter_score;

        public boolean isEnable() {
            return enable;
        }

        public int getInvitee_score() {
            return invitee_score;
        }

        public int getInviter_score() {
            return inviter_score;
        }
    }

    public static class SiteBean {
        private RewardBean reward;

        public RewardBean getReward() {
            return reward;
        }
    }

    /**
     * Whether rewarding is switched on for the site.
     */
    public static class RewardBean {
        private boolean status;

        public boolean hasStatus() {
            return status;
        }
    }

    /**
     * Whether feeds can be rewarded.
     */
    public static class FeedBean {
        private boolean reward;

        public boolean hasReward() {
            return reward;
        }
    }

    public static class MallBean {
        private Avatar all_categories_icon;
        private String price_policy;
        private long publish_min_score;

        /**
         * How goods may be priced: "price", "score" or "both".
         */
        public String getPrice_policy() {
            return price_policy;
        }

        /**
         * The least score goods may be published with.
         */
        public long getPublish_min_score() {
            return publish_min_score;
        }

        public Avatar getAll_categories_icon() {
            return all_categories_icon;
        }
    }

    /**
     * The knowledge module's settings (api/v2/knowledge/configs).
     */
    public static class KownledgeConfigBean {
        /** how a course may be priced: "price" (money), "score" or "both" */
        private String price_policy;

        public String getPrice_policy() {
            return price_policy;
        }
    }

    /**
     * The score module's settings, handed to the score screens in a Bundle.
     */
    public static class IntegrationConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /** The gold's rules text. */
        private String rule;

        public String getRule() {
            return rule;
        }
    }
}
