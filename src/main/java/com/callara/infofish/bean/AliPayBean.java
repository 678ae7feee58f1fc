/*
 * Gson model of an Alipay order reply; the keys is_need_pay and pay_info map onto the camel-case
 * fields.
 */
package com.callara.infofish.bean;

import com.google.gson.annotations.SerializedName;

/** An Alipay order: whether it must be paid, and the order string for the Alipay client. */
public class AliPayBean extends BaseBean {
    /**
     * Stays null when the reply has no data object, so callers must check it before reading
     * payInfo.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("is_need_pay")
        private boolean isNeedPay;
        @SerializedName("pay_info")
        private String payInfo;

        public boolean isNeedPay() {
            return isNeedPay;
        }

        public String getPayInfo() {
            return payInfo;
        }
    }
}
