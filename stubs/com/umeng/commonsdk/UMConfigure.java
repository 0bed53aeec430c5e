// Stand-in for Umeng's common SDK: logs what each call is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final String TAG = "Umeng";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // This stub ignores deviceType and pushSecret, both of which Umeng's init uses.
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " context=" + context);
    }
}
