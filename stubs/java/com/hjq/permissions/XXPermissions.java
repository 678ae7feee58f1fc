// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by Maven Central): asks through Android own permission request (utilcode PermissionUtils).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.PermissionUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions() {
    }

    /**
     * The activity is ignored; utilcode's PermissionUtils opens its own screen to ask, while the
     * library asks from the given activity.
     */
    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions();
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        PermissionUtils.permission(permissions.toArray(new String[0])).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                callback.onGranted(granted, true);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                List<String> granted = new ArrayList<>(permissions);
                granted.removeAll(denied);
                granted.removeAll(deniedForever);
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                List<String> all = new ArrayList<>(denied);
                all.addAll(deniedForever);
                callback.onDenied(all, !deniedForever.isEmpty());
            }
        }).request();
    }

    /** Opens the app's permission settings. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored here; the library picks the settings page from it.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
