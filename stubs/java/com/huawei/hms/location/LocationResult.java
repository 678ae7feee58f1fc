// Stand-in for Huawei HMS Location (com.huawei.hms:location, not served by Maven Central), a device: it never has a fix, so callers take their fallback.
package com.huawei.hms.location;

import android.location.Location;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
