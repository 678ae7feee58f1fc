// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by Maven Central): asks through Android own permission request (utilcode PermissionUtils).
package com.hjq.permissions;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    private Permission() {
    }
}
