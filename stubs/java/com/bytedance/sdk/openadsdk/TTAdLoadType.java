// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
