// Stand-in for the Pangle ad SDK's full-screen (interstitial) video: showing logs the show and
// plays the video out through its listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Log.i(TTAdSdk.TAG, "show full-screen video " + codeId + " scene=" + sceneName);
        // These fire at once here; Pangle's follow the real playback.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
