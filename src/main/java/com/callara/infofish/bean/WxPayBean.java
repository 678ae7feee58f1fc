/*
 * Gson model of a WeChat Pay order reply: whether payment is needed, the amount, trade number and
 * pay type, and a PayInfo with the signed fields of the payment request. Snake-case keys are
 * mapped by SerializedName.
 */
package com.callara.infofish.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A Java bean, since its callers read it through getters. The defaults apply only when this is built
 * from code; Gson skips them because data is required.
 */
public class WxPayBean extends BaseDataBean<WxPayBean> implements Serializable {
    @SerializedName("is_need_pay")
    private boolean isNeedPay = false;
    @SerializedName("money")
    private String money = "";
    @SerializedName("out_trade_no")
    private String outTradeNo = "";
    /**
     * When the reply lacks pay_info, Gson leaves this null rather than the new PayInfo, so
     * getPayInfo can return null.
     */
    @SerializedName("pay_info")
    private PayInfo payInfo = new PayInfo();
    @SerializedName("pay_type")
    private String payType = "";

    /**
     * Passes data to the base; Gson builds this class without calling it.
     */
    public WxPayBean(WxPayBean data) {
        super(data);
    }

    /**
     * false when the key is absent, as a boolean field's default.
     */
    public boolean isNeedPay() {
        return isNeedPay;
    }

    public String getMoney() {
        return money;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * This must stay Serializable, since serializing a WxPayBean writes payInfo too. packageX carries the
     * JSON key "package", a Java keyword.
     */
    public static class PayInfo implements Serializable {
        /**
         * All seven fields are strings, timestamp included, kept exactly as sent.
         */
        @SerializedName("appid")
        private String appid = "";
        @SerializedName("noncestr")
        private String noncestr = "";
        @SerializedName("package")
        private String packageX = "";
        @SerializedName("partnerid")
        private String partnerid = "";
        @SerializedName("prepayid")
        private String prepayid = "";
        @SerializedName("sign")
        private String sign = "";
        @SerializedName("timestamp")
        private String timestamp = "";

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
