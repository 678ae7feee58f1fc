// Stand-in for Huawei HMS Maps (com.huawei.hms:maps, not served by Maven Central), a map renderer: no map is drawn; the map object keeps markers, camera and listeners in memory.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
