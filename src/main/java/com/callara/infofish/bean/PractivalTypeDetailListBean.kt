/*
 * Gson model of one page of a category's articles: an outer data object holding the page's items
 * and lastPage.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

/** One page of a category's articles. */
data class PractivalTypeDetailListBean(
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @SerializedName("data")
        val data: List<Data_2> = listOf(),
        @SerializedName("last_page")
        val lastPage: Int = 0
    ) {
        /**
         * Every field but id is nullable, so a JSON null reaches readers despite the defaults; id
         * falls back to 0.
         */
        data class Data_2(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("images")
            val images: List<String>? = listOf(),
            @SerializedName("is_support")
            val isSupport: Boolean? = false,
            @SerializedName("support_number")
            val supportNumber: Int? = 0,
            @SerializedName("title")
            val title: String? = "",
            @SerializedName("views")
            val views: Int? = 0
        )
    }
}
