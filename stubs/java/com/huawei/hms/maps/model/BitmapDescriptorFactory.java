// Stand-in for Huawei HMS Maps (com.huawei.hms:maps, not served by Maven Central), a map renderer: no map is drawn; the map object keeps markers, camera and listeners in memory.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
