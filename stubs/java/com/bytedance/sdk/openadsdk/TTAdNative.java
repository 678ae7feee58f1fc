// Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served by Maven Central), an ad service: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
