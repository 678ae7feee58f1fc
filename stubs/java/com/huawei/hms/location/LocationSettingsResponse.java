// Stand-in for Huawei HMS Location (com.huawei.hms:location, not served by Maven Central), a device: it never has a fix, so callers take their fallback.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    public LocationSettingsStates getLocationSettingsStates() {
        return new LocationSettingsStates();
    }
}
