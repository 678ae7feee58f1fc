// Stand-in for Huawei HMS Maps (com.huawei.hms:maps, not served by Maven Central), a map renderer: no map is drawn; the map object keeps markers, camera and listeners in memory.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** A camera move: to a point, keeping the zoom unless it gives one. */
public class CameraUpdate {
    private final com.huawei.hms.maps.model.LatLng target;
    private final Float zoom;

    CameraUpdate(com.huawei.hms.maps.model.LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target, zoom == null ? from.zoom : zoom);
    }
}
