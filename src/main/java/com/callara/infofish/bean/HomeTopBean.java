/*
 * Gson model of the home header reply: the outer code, a Data object of text fields and a list of
 * Notice items. Snake-case keys are mapped by SerializedName; the rest match by name.
 */
package com.callara.infofish.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Today's header for a place: dates, weather, wind, pressure, temperature, and the notices. */
public class HomeTopBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("time_gregorian")
        private String timeGregorian;
        @SerializedName("time_lunar")
        private String timeLunar;
        @SerializedName("weather_desc")
        private String weatherDesc;
        @SerializedName("wind_desc")
        private String windDesc;
        /**
         * pressure and temperature are kept as strings, exactly as sent.
         */
        private String pressure;
        private String temperature;
        /**
         * Null, not empty, when the reply has no notice key.
         */
        private List<Notice> notice;

        public String getTimeGregorian() {
            return timeGregorian;
        }

        public String getTimeLunar() {
            return timeLunar;
        }

        public String getWeatherDesc() {
            return weatherDesc;
        }

        public String getWindDesc() {
            return windDesc;
        }

        public String getPressure() {
            return pressure;
        }

        public String getTemperature() {
            return temperature;
        }

        public List<Notice> getNotice() {
            return notice;
        }
    }

    /**
     * A notice entry: an id, kept as text, and a title.
     */
    public static class Notice {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
