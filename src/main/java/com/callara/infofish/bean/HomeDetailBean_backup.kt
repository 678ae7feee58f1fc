/*
 * Holds the same level and reading fields as HomeDetailBean's inner data, under identical JSON
 * keys, as Serializable classes; the outer class passes its required data argument straight to the
 * BaseDataBean constructor.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeDetailBean_backup(
    @SerializedName("data")
    val homeDetails: List<Detail> = listOf(),
    @SerializedName("level")
    val level: Int = 0,
    data: HomeDetailBean_backup
) : BaseDataBean<HomeDetailBean_backup>(data), Serializable {
    /**
     * A plain class, not a data class, so it has no generated equals, hashCode or toString.
     */
    class Detail(
        @SerializedName("humidity")
        val humidity: Int = 0,
        @SerializedName("is_flog")
        val isFlog: Boolean = false,
        @SerializedName("pressure")
        val pressure: Double = 0.0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("temperature")
        val temperature: Int = 0,
        @SerializedName("time")
        val time: String = "",
        @SerializedName("weather")
        val weather: String = "",
        @SerializedName("wind")
        val wind: Int = 0,
        @SerializedName("wind_desc")
        val windDesc: String = ""
    ): Serializable
}
