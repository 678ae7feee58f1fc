/*
 * Model of the saved places reply: an outer data object wrapping a list of entries, each with
 * nullable address, notes and region.
 */
package com.callara.infofish.bean

/** My saved places. */
data class LocaltionBean(val data: Data = Data()) {
    data class Data(val data: List<Data_2> = listOf()) {
        data class Data_2(
            val id: Int = 0,
            val address: String? = "",
            val notes: String? = "",
            val region: String? = ""
        )
    }
}
