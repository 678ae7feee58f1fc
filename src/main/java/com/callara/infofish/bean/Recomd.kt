/*
 * Gson model of a paged recommendation list: the reply's code, msg and a Data page whose items are
 * Data_2 entries. Data_2 also feeds a multi-item adapter through model, which is non-null and 0
 * when absent, while type defaults to -1. Every level is Serializable, so the whole tree can be
 * written with Java serialization.
 */
package com.callara.infofish.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so Kotlin generates a no-argument constructor. Gson can then leave
 * keys missing from the JSON at these defaults rather than null or zero.
 */
data class Recomd(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
): Serializable {
    /**
     * Carries the paging keys current_page, last_page, per_page and total beside the item list;
     * each is 0 when its key is absent.
     */
    data class Data(
        @SerializedName("current_page")
        val currentPage: Int = 0,
        @SerializedName("data")
        val data: List<Data_2> = listOf(),
        @SerializedName("last_page")
        val lastPage: Int = 0,
        @SerializedName("per_page")
        val perPage: Int = 0,
        @SerializedName("total")
        val total: Int = 0
    ): Serializable {
        /**
         * A JSON null still overrides a default, so the nullable fields must be null-checked when
         * read.
         */
        data class Data_2(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("images")
            val images: List<String>? = listOf(),
            @SerializedName("is_support")
            val isSupport: Boolean? = false,
            @SerializedName("model")
            val model: Int = 0,
            @SerializedName("pic")
            val pic: String? = "",
            @SerializedName("support_number")
            val supportNumber: Int? = 0,
            @SerializedName("title")
            val title: String? = "",
            @SerializedName("type")
            val type: Int? = -1,
            @SerializedName("url")
            val url: String? = "",
            @SerializedName("views")
            val views: Int? = 0
        ): MultiItemEntity, Serializable {
            /**
             * The multi-item adapter picks the layout from itemType. Every model value the server
             * sends needs a matching registered layout.
             */
            override val itemType: Int
                get() = model
        }
    }
}
