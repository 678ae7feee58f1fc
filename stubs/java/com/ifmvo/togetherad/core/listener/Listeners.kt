// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
package com.ifmvo.togetherad.core.listener

interface SplashListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
    fun onAdDismissed(providerType: String) {}
}

interface RewardListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
    fun onAdClicked(providerType: String) {}
    fun onAdShow(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdVideoComplete(providerType: String) {}
    fun onAdVideoCached(providerType: String) {}
    fun onAdRewardVerify(providerType: String) {}
    fun onAdClose(providerType: String) {}
}

interface BannerListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String) {}
    fun onAdFailedAll(failedMsg: String) {}
    fun onAdClose(providerType: String) {}
}
