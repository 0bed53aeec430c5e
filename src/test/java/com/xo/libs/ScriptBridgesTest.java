/*
 * Calls the bridges in com.xo.libs directly, as game scripts would, after a full AppActivity
 * launch. Each test checks what reached analytics, clipboard, ads and script by reading the log
 * lines under each library's tag. Ad SDK answers and game-thread work are posted to the main
 * looper, so a test idles where it needs those callbacks to have run and skips idling where it
 * checks the state before them.
 */
package com.xo.libs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Calls the bridges as the game's scripts do, once the app has set them going at launch. */
@RunWith(RobolectricTestRunner.class)
public class ScriptBridgesTest {

    private AppActivity app;

    @Before
    public void launch() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // This lets the launch's posted init and first loads finish, so each test starts with a
        // reward video and an interstitial ready.
        idle();
        // Clearing after idling drops launch lines such as setVideoLoaded(true), which the
        // exact-list assertions below would otherwise contain.
        ShadowLog.clear();
    }

    @Test
    public void analyticsEventsReachUmengWithTheirIdLabelAndAttributes() {
        AnalyticsUtils.statistics("open");
        AnalyticsUtils.statusString("stage", "won");
        AnalyticsUtils.statusMap("shop", "item", "sword");
        // A second statusMap call with the same event id logs its own one-entry map, so attributes
        // are not merged across calls.
        AnalyticsUtils.statusMap("shop", "coins", "10");

        assertEquals(List.of("event open", "event stage label=won", "event shop attributes={item=sword}",
                "event shop attributes={coins=10}"), logs(UMConfigure.TAG));
    }

    @Test
    public void levelEventsReachTheGameAgentAsStartFinishAndFail() {
        AnalyticsUtils.startLevel("level1");
        AnalyticsUtils.finishLevel("level1");
        AnalyticsUtils.failLevel("level2");

        assertEquals(List.of("level start level1", "level finish level1", "level fail level2"), logs(UMConfigure.TAG));
    }

    @Test
    public void copyToClipboardSetsThePrimaryClipAndTellsScript() {
        ClipboardUtils.copyToClipboard("invite code 42");
        idle();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(List.of("window.ClipboardUtils.onCopyOver(true)"), logs(CocosJavascriptJavaBridge.TAG));
    }

    @Test
    public void rewardVideoPlaysOnceThenReloads() {
        NativeADUtils.showVideoAD();
        NativeADUtils.showVideoAD();
        idle();

        assertEquals(1, shows("show reward video"));
        // Traced: the first show plays the ad and sends showVideoCallBack, then
        // setVideoLoaded(false). The second show finds no ad and sends noVideoToShow. Idling then
        // delivers the reload, which sends setVideoLoaded(true).
        assertEquals(List.of("window.xo.adUtils.showVideoCallBack()", "window.xo.adUtils.setVideoLoaded(false)",
                "window.xo.adUtils.noVideoToShow()", "window.xo.adUtils.setVideoLoaded(true)"),
                logs(CocosJavascriptJavaBridge.TAG));
    }

    @Test
    public void interstitialPlaysOnceThenShowsAgainOnceReloaded() {
        NativeADUtils.showInterstitialAD();
        // No reload has been delivered yet, so this second call shows nothing, and it sends
        // nothing to script either.
        NativeADUtils.showInterstitialAD();
        assertEquals(1, shows("show full-screen video"));

        idle();
        NativeADUtils.showInterstitialAD();
        assertEquals(2, shows("show full-screen video"));
        assertEquals(List.of(), logs(CocosJavascriptJavaBridge.TAG));
    }

    @Test
    public void adsThatFailToLoadAreLoadedAgainAfterAPause() {
        // The next two loads fail; these are the reloads started by the two shows below, because
        // the launch loads already ran in launch().
        TTAdManager.failingLoads = 2;
        NativeADUtils.showVideoAD();
        NativeADUtils.showInterstitialAD();
        idle();
        NativeADUtils.showVideoAD();
        NativeADUtils.showInterstitialAD();
        assertEquals(1, shows("show reward video"));
        assertEquals(1, shows("show full-screen video"));

        // Plain idle skips delayed tasks, so the failed loads are retried only once the clock
        // advances, which means the retry must be scheduled at most a minute after the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        NativeADUtils.showVideoAD();
        NativeADUtils.showInterstitialAD();
        idle();
        assertEquals(2, shows("show reward video"));
        assertEquals(2, shows("show full-screen video"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long shows(String kind) {
        return logs(TTAdSdk.TAG).stream().filter(log -> log.startsWith(kind)).count();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
