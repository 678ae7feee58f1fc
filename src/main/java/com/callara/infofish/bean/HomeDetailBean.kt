/*
 * Maps a JSON reply with code, msg and a data object onto Kotlin classes through Gson's
 * SerializedName keys, where Data carries a level and a list of Data_2 readings such as humidity,
 * pressure, temperature and wind. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor and keys absent from the JSON keep those defaults.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

data class HomeDetailBean(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
) {
    /**
     * A reply without a "data" array leaves this list empty rather than null.
     */
    data class Data(
        @SerializedName("data")
        val data: List<Data_2> = listOf(),
        @SerializedName("level")
        val level: Int = 0
    ) {
        data class Data_2(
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
        ) {
            /**
             * Prints the label "Data" instead of Data_2, while equals, hashCode and copy stay
             * generated from the same nine fields.
             */
            override fun toString(): String =
                "Data(humidity=$humidity, isFlog=$isFlog, pressure=$pressure, status=$status, " +
                    "temperature=$temperature, time=$time, weather=$weather, wind=$wind, windDesc=$windDesc)"
        }
    }
}
