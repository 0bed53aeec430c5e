/*
 * Checks that the package's launch intent resolves to AppActivity, and that launching it ends with
 * the reward video reported to script as loaded. The check reads the bridge's log because
 * CocosJavascriptJavaBridge only logs each script string it is given.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: launches the manifest's launcher activity as Android does and prints the
 * app's log to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launchesAppActivityWhichPreloadsTheRewardVideo() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        // The class is taken from the intent's component, so the launch follows the manifest, and
        // setup creates, starts and resumes the activity.
        Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Ad SDK answers and game-thread work are posted to the main looper, and idle runs them,
        // including tasks they post, before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).stream()
                .anyMatch(log -> log.msg.equals("window.xo.adUtils.setVideoLoaded(true)")));
    }
}
