// Stand-in for Umeng's game analytics agent: logs each level event with the level's name.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {

    public static void init(Context context) {
        Log.i(UMConfigure.TAG, "game init context=" + context);
    }

    public static void startLevel(String level) {
        Log.i(UMConfigure.TAG, "level start " + level);
    }

    public static void finishLevel(String level) {
        Log.i(UMConfigure.TAG, "level finish " + level);
    }

    public static void failLevel(String level) {
        Log.i(UMConfigure.TAG, "level fail " + level);
    }
}
