/*
 * An immutable holder for strings the server supplies; the picker sorts, filters and groups cities
 * by pinyin and takes each index letter from it.
 */
package com.callara.infofish.ui.citypicker.bean;

/** A city of the picker: name, pinyin (for the letter index and search), coordinates and code. */
public class City {
    private final String name;
    private final String pinyin;
    private final String lat;
    private final String lng;
    private final String code;

    /**
     * Any field may be null or empty; CityPicker always passes an empty code.
     */
    public City(String name, String pinyin, String lat, String lng, String code) {
        this.name = name;
        this.pinyin = pinyin;
        this.lat = lat;
        this.lng = lng;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCode() {
        return code;
    }

    /** The index letter: the pinyin's first letter, upper case, or "#". */
    public String getSection() {
        // A null or empty pinyin, or one that starts with a non-letter, goes to "#"; for example
        // "shanghai" gives "S" and "3d" gives "#".
        return pinyin == null || pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0)) ? "#" : pinyin.substring(0, 1).toUpperCase();
    }
}
