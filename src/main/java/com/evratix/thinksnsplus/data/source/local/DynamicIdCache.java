package com.evratix.thinksnsplus.data.source.local;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ids of the dynamics a recommended channel has listed so far, so its next request leaves them out.
 */
public class DynamicIdCache {

    private final Map<Long, List<Long>> mIds = new HashMap<>();
    private Long mChannelId;

    /**
     * The ids the channel listed; the channel's next answer is kept under it ({@link #cache}).
     */
    public List<Long> getCachedIds(Long channelId) {
        mChannelId = channelId;
        if (!mIds.containsKey(channelId)) {
            mIds.put(channelId, new ArrayList<>());
        }
        return new ArrayList<>(mIds.get(channelId));
    }

    /**
     * Keeps the ids of the dynamics the channel asked last listed.
     */
    public void cache(List<DynamicDetailBean> dynamics) {
        if (mChannelId == null) {
            return;
        }
        for (DynamicDetailBean dynamic : dynamics) {
            mIds.get(mChannelId).add(dynamic.getId());
        }
    }
}
