/*
 * Passes a fixed label where City expects a pinyin spelling, so only the name, the coordinates and
 * the code vary between instances.
 */
package com.callara.infofish.ui.citypicker.bean;

/** The city the device located, shown at the top of the picker. */
public class LocatedCity extends City {
    public LocatedCity(String name, String lat, String lng, String code) {
        super(name, "定位城市", lat, lng, code);
    }
}
