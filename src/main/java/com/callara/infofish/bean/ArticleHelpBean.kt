/*
 * Gson model of the reply to a like toggle; data defaults to an empty Data.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

/** The reader's like state of an article after a toggle, and its like count. */
data class ArticleHelpBean(
    @SerializedName("data")
    val data: Data = Data()
) {
    /**
     * supportNumber is nullable, so readers must handle a null count; isSupport defaults to false.
     */
    data class Data(
        @SerializedName("is_support")
        val isSupport: Boolean = false,
        @SerializedName("support_number")
        val supportNumber: Int? = 0
    )
}
