// Stand-in for tsy pay (com.tsy:pay, not served by Maven Central), a billing service: every payment answers unpaid (cancelled).
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    private static WXPay instance;
    private final String appId;

    private WXPay(String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String appId) {
        // context is ignored; the library registers appId with the WeChat SDK here.
        instance = new WXPay(appId);
    }

    public static WXPay getInstance() {
        return instance;
    }

    /** No payment happens: the callback hears that the user cancelled. */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }
}
