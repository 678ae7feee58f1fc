package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults apply only when this is built from Kotlin; Gson skips them because data is
 * required.
 */
class WxPayBean(
    @SerializedName("is_need_pay")
    val isNeedPay: Boolean = false,
    @SerializedName("money")
    val money: String = "",
    @SerializedName("out_trade_no")
    val outTradeNo: String = "",
    @SerializedName("pay_info")
    val payInfo: PayInfo = PayInfo(),
    @SerializedName("pay_type")
    val payType: String = "",
    data: WxPayBean
) : BaseDataBean<WxPayBean>(data), Serializable {
    /**
     * This must stay Serializable, since serializing a WxPayBean writes payInfo too. packageX
     * carries the JSON key "package", a Kotlin keyword.
     */
    class PayInfo(
        @SerializedName("appid")
        val appid: String = "",
        @SerializedName("noncestr")
        val noncestr: String = "",
        @SerializedName("package")
        val packageX: String = "",
        @SerializedName("partnerid")
        val partnerid: String = "",
        @SerializedName("prepayid")
        val prepayid: String = "",
        @SerializedName("sign")
        val sign: String = "",
        @SerializedName("timestamp")
        val timestamp: String = ""
    ) : Serializable
}
