// Stand-in for Huawei HMS Location (com.huawei.hms:location, not served by Maven Central), a device: it never has a fix, so callers take their fallback.
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
