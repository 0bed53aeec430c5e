/*
 * Loads and shows Pangle reward videos and full-screen interstitials for script code, keeping one
 * cached ad of each kind in static fields. Each kind is ready only when its ad reference is set
 * and its loaded flag is true. The SDK callbacks set and clear both, and the show methods check
 * both. Results go back to the script side as window.xo.adUtils calls evaluated on the game
 * thread: reward availability, a verified reward, and a missing video.
 */
package com.xo.libs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * Static wrapper around the Pangle SDK; order is initContext, then initAD, after which the reward
 * video loads itself and reloads after every close, and a failed load is tried again after a pause.
 */
public class NativeADUtils {
    private static final String appID = "YOUR_PANGLE_APP_ID";
    private static final String rewardVideoID = "YOUR_AD_CODE_ID";
    private static final String interstitialID = "YOUR_AD_CODE_ID";
    /**
     * 30 * 1000 = 30000 ms, so a failed load of either ad kind is retried 30 seconds later.
     */
    private static final long loadRetryDelayMillis = 30 * 1000;

    private static AppActivity app;
    private static TTRewardVideoAd mttRewardVideoAd;
    private static TTFullScreenVideoAd mttFullScreenVideoAd;
    /**
     * Screen size in density-independent pixels, set in initAD before the SDK starts and used as
     * the reward video's accepted image and express view size.
     */
    private static int mScreenWidth;
    private static int mScreenHeight;

	/**
	 * These flags are set only by the cache callbacks and cleared on close, so an ad that has
	 * loaded but not cached is not shown.
	 */
	private static boolean rewardVideoIsLoaded = false;
	private static boolean interstitialIsLoaded = false;

	/**
	 * Must run before initAD and before any show call, since every method uses app for system
	 * services, the UI thread and the ad native.
	 */
	public static void initContext(AppActivity act){
        app = act;
    }

    public static void initAD(){

        WindowManager manager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        int mWindowWidth = displayMetrics.widthPixels;
        int mWindowHeight = displayMetrics.heightPixels;
        float mDensity = displayMetrics.density;
        // Pixels divided by density give dp; a 1080 by 2340 display at density 3.0 gives 360 by
        // 780. The int cast drops any fraction.
        mScreenWidth = (int) (mWindowWidth / mDensity);
        mScreenHeight = (int) (mWindowHeight / mDensity);

        // Initialization reports its result through the callback below, and ad loading starts only
        // from its success branch.
        TTAdSdk.init(app,
                new TTAdConfig.Builder()
                        .appId(appID)
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("火柴人技能大师")
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.e("TAGG", "success: TTAdSdk.init");
                        // The first reward video and interstitial loads wait for a successful init;
                        // if init fails nothing is loaded and showVideoAD reports that no video is
                        // available.
                        loadVideoAD();
                        loadInterstitialAD();
                    }

                    // On failure nothing is loaded and no retry is scheduled, so both ads stay
                    // unavailable.
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
        // Runs right after init is called, without waiting for the init callback.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(app);
    }

    private static void loadVideoAD(){
    	
        // A new ad native is created for each load, including retries and reloads after a close.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(app);

        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(rewardVideoID)
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)
                .setExpressViewAcceptedSize(mScreenWidth, mScreenHeight)    // 自适应广告尺寸
                .setUserID("RewardVideo")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.HORIZONTAL)
                .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build(),
                new TTAdNative.RewardVideoAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        Log.e("TAGG","穿山甲onError");
                        Log.e("TAGG",code +"  " + message);
                        // The retry is posted to the main looper after loadRetryDelayMillis.
                        // rewardVideoIsLoaded is not touched and the script is not notified of the
                        // failure.
                        new Handler(Looper.getMainLooper()).postDelayed(NativeADUtils::loadVideoAD, loadRetryDelayMillis);
                    }

                    @Override
                    public void onRewardVideoCached() {
						// Both cache callbacks mark the video ready and send setVideoLoaded(true).
						// showVideoAD also needs the ad stored by onRewardVideoAdLoad before it
						// will play.
						rewardVideoIsLoaded = true;
						onVideoADCached();
                    }



                    /**
                        * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                    *
                    */
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        Log.e("TAG","视频缓存好");
						rewardVideoIsLoaded = true;
                        onVideoADCached();
					}




                     @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // The ad is stored as soon as it loads, before caching. The listener
                        // attached next drives the reward callback and the reload after close.
                        mttRewardVideoAd = ad;
                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                
                            }
                            
                            @Override
                            public void onAdVideoBarClick() {
                                
                            }

                            @Override
                            public void onSkippedVideo() {
                                
                            }


                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onVideoError() {

                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String errorMsg) {

                                // Only a verified reward sends showVideoCallBack. A skipped or
                                // failed video, or an unverified reward, sends nothing to the
                                // script.
                                if(rewardVerify) {
                                    videoHasPlayed();
                                }

                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            }

                            @Override
                            public void onAdClose() {
                                // Clearing the ad and flag first makes onVideoADCached send
                                // setVideoLoaded(false); then the next video starts loading. A
                                // show call made before that one caches reports noVideoToShow.
                                mttRewardVideoAd = null;
                                rewardVideoIsLoaded = false;
                                onVideoADCached();
                                loadVideoAD();
                            }

                        });
                    }



                });
}


	/**
	 * First called from the init callback beside loadVideoAD, then again from its own onAdClose, so
	 * the next interstitial loads after every close; a failed load is tried again after a pause.
	 */
	private static void loadInterstitialAD(){
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(app);

        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(interstitialID)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD) //推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build(),
                new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        // Unlike the reward video path, an error here also clears the stored
                        // interstitial.
                        mttFullScreenVideoAd = null;
                        Log.e("TAGG","穿山甲onError");
                        Log.e("TAGG",code +"  " + message);
                        new Handler(Looper.getMainLooper()).postDelayed(NativeADUtils::loadInterstitialAD, loadRetryDelayMillis);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    /**
                        * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                    *
                    */
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        mttFullScreenVideoAd = ad;
                        interstitialIsLoaded = true;

                        mttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {
                                
                            }

                            @Override
                            public void onAdClose() {
                                // Clearing before the reload makes showInterstitialAD ignore calls
                                // until the next ad caches.
                                mttFullScreenVideoAd = null;
                                interstitialIsLoaded = false;
                                loadInterstitialAD();
                            }

                            //视频播放完成回调
                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }


                        });
                    }
                });
    }


    public static void showVideoAD(){
        // Both the stored ad and the cached flag are required. Otherwise the script is told
        // through noVideoToShow rather than being left waiting.
        if(mttRewardVideoAd != null && rewardVideoIsLoaded) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The ad is shown on the UI thread against the stored activity.
                    mttRewardVideoAd.showRewardVideoAd(app, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            });

        }else {
            callScriptFunction("window.xo.adUtils.noVideoToShow()");
        }
    }

    public static void showInterstitialAD(){

		
        // Unlike showVideoAD, no script callback is sent when no interstitial is ready; the call
        // just returns.
        if(mttFullScreenVideoAd != null && interstitialIsLoaded) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttFullScreenVideoAd.showFullScreenVideoAd(app, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            });
        }

    }

    private static void onVideoADCached(){
        // Sends setVideoLoaded(true) after a cache and setVideoLoaded(false) after a close,
        // following the flag's current value.
        if(rewardVideoIsLoaded){
            callScriptFunction("window.xo.adUtils.setVideoLoaded(true)");
        }else {
            callScriptFunction("window.xo.adUtils.setVideoLoaded(false)");
        }
    }

    private static void videoHasPlayed(){
        callScriptFunction("window.xo.adUtils.showVideoCallBack()");
    }

    /**
     * Every script call goes through here so that evalString runs on the game thread, whichever
     * thread the SDK callback or show method is on.
     */
    private static void callScriptFunction(final String func){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString(func);
            }
        });
    }
}
