/*
 * Copies text to the system clipboard for script code and reports completion back to it. init must
 * store the activity first. copyToClipboard then writes the clip on the UI thread and calls
 * window.ClipboardUtils.onCopyOver on the game thread.
 */
package com.xo.libs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class ClipboardUtils {

    private static AppActivity _app;

    public static void init(AppActivity app) {
        _app = app;
    }

    public static void copyToClipboard(String str){ //复制软件内容到剪贴板的方法

        Log.e("TAGG",str);

        _app.runOnUiThread(() -> {
            ClipboardManager clipboard = (ClipboardManager) _app.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("kk", str);
            clipboard.setPrimaryClip(clip);
            // True is reported only after setPrimaryClip returns, and from the game thread, where
            // script is evaluated.
            CocosHelper.runOnGameThread(() ->{
                CocosJavascriptJavaBridge.evalString("window.ClipboardUtils.onCopyOver(true)");
             });
        });
    }

}
