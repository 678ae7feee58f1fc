/*
 * Mutable holder: the text fields default to empty, and the two temperatures are whole numbers
 * defaulting to 0.
 */
package com.callara.infofish.bean

/** One day of the older 7-day screen's weather strip. */
class Weather {
    var pressure: String = ""
    var date: String = ""
    var weatherDay: String = ""
    var weatherNight: String = ""
    var week: String = ""
    var wind: String = ""
    var windLevel: String = ""
    var highTemperature: Int = 0
    var lowTemperature: Int = 0
}
