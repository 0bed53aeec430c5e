// Stand-in for the Cocos engine's script bridge: there is no script engine behind it, so it
// logs each script string it is told to evaluate under one tag.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {

    public static final String TAG = "CocosJsBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
