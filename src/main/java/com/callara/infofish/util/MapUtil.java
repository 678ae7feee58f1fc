/*
 * Builds a route-planning deep link for one of two map apps and starts it aimed at that app's
 * package. Both builders apply the same rule for the start point and end with open, which sends
 * the intent.
 */
package com.callara.infofish.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a route to the Gaode (Amap) or Baidu map app; a start of 0,0 means "from where I am". */
public class MapUtil {
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=infofish");
        // Only a start of exactly 0,0 is dropped; a point with one zero coordinate, such as
        // 0,120.5, is still sent as the start.
        if (sLat != 0 || sLng != 0) {
            uri.append("&slat=").append(sLat).append("&slon=").append(sLng).append("&sname=").append(Uri.encode(sName == null ? "" : sName));
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLng).append("&dname=").append(Uri.encode(dName)).append("&dev=0&t=0");
        open(context, "com.autonavi.minimap", uri.toString());
    }

    public static void openBaiDuNavi(Context context, double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        // The link declares gcj02 coordinates, so the receiving app reads the doubles passed in as
        // values in that system.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?coord_type=gcj02&mode=driving");
        if (sLat != 0 || sLng != 0) {
            uri.append("&origin=latlng:").append(sLat).append(',').append(sLng).append("|name:").append(Uri.encode(sName == null ? "" : sName));
        }
        uri.append("&destination=latlng:").append(dLat).append(',').append(dLng).append("|name:").append(Uri.encode(dName));
        open(context, "com.baidu.BaiduMap", uri.toString());
    }

    private static void open(Context context, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to the package keeps other apps from handling the link; if that app
        // is absent, startActivity throws ActivityNotFoundException to the caller.
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
