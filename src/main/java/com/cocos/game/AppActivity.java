package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.xo.libs.AnalyticsUtils;
import com.xo.libs.ClipboardUtils;
import com.xo.libs.NativeADUtils;

/**
 * The game's launcher activity; it sets the script bridges in com.xo.libs going in the order
 * their comments ask.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics starts first, then the clipboard and the ads; the script bridges expect them
        // set going in this order.
        AnalyticsUtils.preInit(this);
        AnalyticsUtils.initAnalyticsUtils();
        ClipboardUtils.init(this);
        NativeADUtils.initContext(this);
        // Ads load at launch: the launch test expects the script to be told setVideoLoaded(true)
        // before anything asks for a show.
        NativeADUtils.initAD();
    }
}
