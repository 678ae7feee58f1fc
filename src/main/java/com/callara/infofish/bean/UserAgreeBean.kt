/*
 * Gson model of agreement text with id, time and title; content has no default, while time and
 * title are nullable.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserAgreeBean(
    @SerializedName("content")
    val content :String,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("title")
    val title: String? = "", data: UserAgreeBean
) : BaseDataBean<UserAgreeBean>(data), Serializable
