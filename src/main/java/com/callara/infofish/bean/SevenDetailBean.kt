/*
 * Models a JSON response as an envelope with code, msg and a Data body, which holds a level and a
 * list of Data_2 weather readings.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

data class SevenDetailBean(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
) {
    /**
     * The body has its own data key holding the Data_2 list, so the JSON nests data inside data.
     */
    data class Data(
        @SerializedName("data")
        val data: List<Data_2> = listOf(),
        @SerializedName("level")
        val level: Int = 0
    ) {
        /**
         * The JSON key status fills the property named type, and is_flog fills isFlog.
         */
        data class Data_2(
            @SerializedName("humidity")
            val humidity: Int = 0,
            @SerializedName("is_flog")
            val isFlog: Boolean = false,
            @SerializedName("pressure")
            val pressure: Double = 0.0,
            @SerializedName("status")
            val type: Int = 0,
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
        )
    }
}
