// Stand-in for tsy pay (com.tsy:pay, not served by Maven Central), a billing service: every payment answers unpaid (cancelled).
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {
    private final AlipayResultCallBack callback;

    public Alipay(Context context, String payInfo, AlipayResultCallBack callback) {
        // context and payInfo are ignored; the library hands payInfo to Alipay.
        this.callback = callback;
    }

    /** No payment happens: the callback hears that the user cancelled. */
    public void doPay() {
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int errorCode);

        void onCancel();
    }
}
