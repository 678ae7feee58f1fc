/*
 * Gson model of one article; the defaults fill in keys the reply leaves out.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

/** An article: title, date, views, likes and its HTML content. */
data class ArticleDetailBean(
    @SerializedName("data")
    val data: Data = Data()
) {
    /**
     * Each field keeps its default when its key is absent; content alone is typed nullable, so
     * readers must handle a JSON null there.
     */
    data class Data(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("time")
        val time: String = "",
        @SerializedName("views")
        val views: Int = 0,
        @SerializedName("support_number")
        val supportNumber: Int = 0,
        @SerializedName("content")
        val content: String? = ""
    )
}
