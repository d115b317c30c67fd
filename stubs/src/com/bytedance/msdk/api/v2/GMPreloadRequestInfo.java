// Stand-in for the GroMore ad SDK's GMPreloadRequestInfo: one slot and the ad unit ids to preload for it.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;

public class GMPreloadRequestInfo {

    private final GMAdSlotRewardVideo adSlot;
    private final List<String> adUnitIds;

    public GMPreloadRequestInfo(GMAdSlotRewardVideo adSlot, List<String> adUnitIds) {
        this.adSlot = adSlot;
        this.adUnitIds = adUnitIds;
    }

    public List<String> getAdUnitIds() {
        return adUnitIds;
    }
}
