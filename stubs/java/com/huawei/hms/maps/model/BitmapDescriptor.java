// Stand-in for Huawei HMS Maps (com.huawei.hms:maps, not served by Maven Central), a map renderer: no map is drawn; the map object keeps markers, camera and listeners in memory.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** A marker's picture. */
public class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
