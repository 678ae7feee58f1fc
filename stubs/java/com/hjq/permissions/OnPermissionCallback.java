// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by Maven Central): asks through Android own permission request (utilcode PermissionUtils).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether some were denied for good, so the system no longer asks */
    void onDenied(List<String> permissions, boolean never);
}
