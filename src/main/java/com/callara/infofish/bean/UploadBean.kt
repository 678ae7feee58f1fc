/*
 * Gson model that reads the url key of an upload reply.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UploadBean(
    @SerializedName("url")
    val url: String = "", data: UploadBean
) : BaseDataBean<UploadBean>(data), Serializable
