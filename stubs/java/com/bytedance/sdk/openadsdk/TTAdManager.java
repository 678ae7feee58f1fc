// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        // Always fails here, with code -1 on the main looper; the SDK requests real ads.
        return (slot, listener) -> new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad filled"));
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
