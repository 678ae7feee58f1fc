/*
 * Holds the hot_list and search_list string arrays from JSON, each an empty list by constructor
 * default.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchBean(
    @SerializedName("hot_list")
    val hotList: List<String> = listOf(),
    @SerializedName("search_list")
    val searchList: List<String> = listOf(),
    data: SearchBean
): BaseDataBean<SearchBean>(data), Serializable
