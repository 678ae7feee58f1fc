// Stand-in for Huawei HMS Location (com.huawei.hms:location, not served by Maven Central), a device: it never has a fix, so callers take their fallback.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    /** No location service: the request fails and the callback never hears a fix. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.failure(new IllegalStateException("no location service"));
    }

    public Task<Void> disableBackgroundLocation() {
        return Task.success(null);
    }

    public Task<Location> getLastLocation() {
        // Always fails; HMS gives the last known fix, or null.
        return Task.failure(new IllegalStateException("no location service"));
    }
}
