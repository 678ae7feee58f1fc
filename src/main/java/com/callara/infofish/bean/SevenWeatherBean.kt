/*
 * Gson maps one forecast JSON object onto this class, binding each snake_case key to a property
 * through @SerializedName. It holds begin and end values for temperature, weather text and
 * picture, plus pressure and wind, and implements Serializable.
 */
package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
 * leaving absent keys at "" or 0.0.
 */
class SevenWeatherBean(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("day_desc")
    val dayDesc: String = "",
    @SerializedName("pressure")
    val pressure: Double = 0.0,
    @SerializedName("temperature_begin")
    val temperatureBegin: Double = 0.0,
    @SerializedName("temperature_end")
    val temperatureEnd: Double = 0.0,
    @SerializedName("weather_begin")
    val weatherBegin: String = "",
    @SerializedName("weather_end")
    val weatherEnd: String = "",
    @SerializedName("weather_pic_begin")
    val weatherPicBegin: String = "",
    @SerializedName("weather_pic_end")
    val weatherPicEnd: String = "",
    @SerializedName("wind_direction")
    val windDirection: String = "",
    @SerializedName("wind_speed")
    val windSpeed: String = "",
) : BaseDatasBean<SevenWeatherBean>(), Serializable
