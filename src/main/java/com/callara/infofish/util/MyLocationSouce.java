/*
 * Feeds positions the app obtains itself into the map's location layer. The map hands over a
 * listener in activate and takes it back in deactivate, and changeMyLocationSouce forwards a fix
 * only while a listener is held.
 */
package com.callara.infofish.util;

import android.location.Location;
import com.huawei.hms.maps.LocationSource;

/** The map's "my location" dot, moved by the app's own location fixes. */
public class MyLocationSouce implements LocationSource {
    private OnLocationChangedListener listener;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        listener = null;
    }

    public void changeMyLocationSouce(double lat, double lng) {
        if (listener == null) {
            return;
        }
        Location location = new Location("app");
        location.setLatitude(lat);
        location.setLongitude(lng);
        listener.onLocationChanged(location);
    }
}
