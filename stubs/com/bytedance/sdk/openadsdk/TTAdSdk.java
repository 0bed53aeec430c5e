// Stand-in for the Pangle ad SDK's entry point: there is no ad service here, so init answers
// success, and callbacks are posted to the main thread as the SDK's are.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {

    public static final String TAG = "Pangle";

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        post(() -> {
            Log.i(TAG, "init success appId=" + config.appId);
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
