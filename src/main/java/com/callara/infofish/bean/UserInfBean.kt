package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * customerQRCode and data have no default, so there is no no-argument constructor. JSON keys that
 * are missing leave fields null or zero, not these defaults.
 */
class UserInfBean(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("mobile_able")
    val mobileAble: String = "",
    @SerializedName("username")
    val username: String = "",
    @SerializedName("vip_expire_time")
    val vipExpireTime: String = "",
    @SerializedName("vip_name")
    val vipName: String = "",
    @SerializedName("customer_mobile")
    val custmerMobile: String = "",
    @SerializedName("customer_qr_code")
    val customerQRCode: String, data: UserInfBean
) : BaseDataBean<UserInfBean>(data), Serializable
