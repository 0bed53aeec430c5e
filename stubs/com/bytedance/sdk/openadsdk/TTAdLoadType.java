// Stand-in for the Pangle ad SDK's load purposes.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { PRELOAD }
