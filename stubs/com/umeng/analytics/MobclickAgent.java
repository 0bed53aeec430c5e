// Stand-in for Umeng's analytics agent: logs each event with its label or attributes.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i(UMConfigure.TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(UMConfigure.TAG, "event " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(UMConfigure.TAG, "event " + eventId + " attributes=" + attributes);
    }
}
