package com.xo.libs;

public class NativeUtils {

    /**
     * This is fixed for the build: getAppStoreChannelID always returns this one value.
     */
    static final String channelID = "YOUR_APP_STORE_CHANNEL";

    /** The app store channel name handed to Umeng with the app key. */
    public static String getAppStoreChannelID() {
        return channelID;
    }
}
