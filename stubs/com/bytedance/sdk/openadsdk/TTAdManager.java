// Stand-in for the Pangle ad SDK's ad manager: each load delivers a new ad, through the load
// callback and then the cached callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    /** There are no runtime permissions for the stand-in to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
                TTAdSdk.post(() -> {
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId);
                TTAdSdk.post(() -> {
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached(ad);
                });
            }
        };
    }
}
