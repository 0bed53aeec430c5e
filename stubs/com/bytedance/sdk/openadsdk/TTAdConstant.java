// Stand-in for the Pangle ad SDK's constants: only those that the project names.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int TITLE_BAR_THEME_DARK = 1;
    public static final int NETWORK_STATE_WIFI = 4;
    public static final int HORIZONTAL = 2;

    public enum RitScenes { CUSTOMIZE_SCENES }
}
