// Stand-in for the Pangle ad SDK's ad manager: each load delivers a new ad, through the load
// callback and then the cached callback, unless a test has set failingLoads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    /** How many of the next loads fail as they do without a network; only a test sets it. */
    public static int failingLoads;

    /** There are no runtime permissions for the stand-in to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                if (failsNow()) {
                    // The code and message are fixed here; Pangle passes the actual failure's.
                    TTAdSdk.post(() -> listener.onError(-1, "network error"));
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
                TTAdSdk.post(() -> {
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                if (failsNow()) {
                    TTAdSdk.post(() -> listener.onError(-1, "network error"));
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId);
                TTAdSdk.post(() -> {
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached(ad);
                });
            }
        };
    }

    private static boolean failsNow() {
        if (failingLoads == 0) {
            return false;
        }
        failingLoads--;
        return true;
    }
}
