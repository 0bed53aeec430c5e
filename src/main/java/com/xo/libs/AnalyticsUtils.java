/*
 * Forwards game analytics to the Umeng SDK through static calls that share one stored Context.
 * preInit has to run before initAnalyticsUtils, because preInit is where that Context is set. The
 * event and level methods then report through the initialized agents.
 */
package com.xo.libs;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils{

    static Context act;

    static final String aid = "YOUR_UMENG_APP_KEY";


    public static void preInit(Context ac) {
		act = ac;
		// Both preInit and the full init pass the same app key and channel id.
		UMConfigure.preInit(ac, aid, NativeUtils.getAppStoreChannelID());
	}
    
    public static void initAnalyticsUtils(){
        Log.e("TAGG", "initalAnalyticsUtils");
		UMConfigure.init(act, aid, NativeUtils.getAppStoreChannelID(), UMConfigure.DEVICE_TYPE_PHONE, "");
		UMGameAgent.init(act);
    }
    public static void statistics(String eventID){
		MobclickAgent.onEvent(act, eventID);
	}

    public static void statusString(String eventID, String eventStatus){
		Log.e("TAGG", eventID+eventStatus);
		MobclickAgent.onEvent(act, eventID, eventStatus);
	}

    /**
     * Builds a one-entry attribute map with eventStatus as key and eventStatusName as value. For
     * example, statusMap("buy", "item", "sword") sends {item=sword} under event buy.
     */
    public static void statusMap(String eventID, String eventStatus, String eventStatusName){
		Map<String, String> map = new HashMap<String, String>();
		map.put(eventStatus, eventStatusName);
		MobclickAgent.onEvent(act, eventID, map);
	}
    
	//--------游戏关卡方法

	/**
	 * 开始时调用该方法
	 */
	public static void startLevel(String levelName){
		UMGameAgent.startLevel(levelName);
	}
	
	/**
	 * 完成时调用该方法
	 */
	public static void finishLevel(String levelName){
		UMGameAgent.finishLevel(levelName);
	}
	
	/**
	 * 失败时调用该方法
	 */
	public static void failLevel(String levelName){
		UMGameAgent.failLevel(levelName);
	}
}
