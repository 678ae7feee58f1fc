package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An encyclopedia category; the reply's data is the list of them. */
class PracticalType(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pic")
    val pic: String = ""
) : BaseDatasBean<PracticalType>(), Serializable
