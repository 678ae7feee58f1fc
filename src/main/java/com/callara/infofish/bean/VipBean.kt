/*
 * Gson model of a reply with a numeric code, a msg, and a nested Data holding a string code and a
 * pic.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

data class VipBean(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
) {
    data class Data(
        @SerializedName("code")
        val code: String = "",
        @SerializedName("pic")
        val pic: String = ""
    )
}
