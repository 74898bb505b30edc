package com.evratix.thinksnsplus.data.source.local;

/**
 * The channels of the recommended feeds (hot 100077, same city 100079, videos 100076).
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    /**
     * The id under which a channel's dynamics are kept; a channel's videos (onlyVideo) are kept apart from its other
     * dynamics.
     */
    public static Long resolveChannelId(Long channel, Boolean onlyVideo) {
        return onlyVideo ? -channel : channel;
    }
}
