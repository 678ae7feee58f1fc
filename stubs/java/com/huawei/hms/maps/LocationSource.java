// Stand-in for Huawei HMS Maps (com.huawei.hms:maps, not served by Maven Central), a map renderer: no map is drawn; the map object keeps markers, camera and listeners in memory.
package com.huawei.hms.maps;

import android.location.Location;

/** Where the map's "my location" dot comes from. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
