// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
package com.ifmvo.togetherad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager

object TogetherAdCsj {
    var idMapCsj: Map<String, String> = emptyMap()
    var appId: String = ""
    var providerType: String = ""

    val mTTAdManager: TTAdManager = TTAdManager()

    fun init(context: Context, providerType: String, csjAdAppId: String, appName: String) {
        // Only records values; the CSJ SDK is not started.
        this.providerType = providerType
        appId = csjAdAppId
    }
}
