/*
 * Turns the app's permission-group keys into Android permissions, checks them against the
 * application context, and asks for the missing ones. permission drops granted groups, explains
 * the rest in one dialog, and asks the system only after the user confirms. The final answer
 * reaches the caller through OnPermissionGrantCallback.
 */
package com.callara.infofish.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.PermissionUtils;
import com.callara.infofish.R;
import com.callara.infofish.base.BaseApplication;
import com.callara.infofish.databinding.PopPermissionDialogBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Permission groups by the app's own keys: whether a group is granted, and asking for groups after a dialog
 * that says what each is for.
 */
public class PermissionHomeManager {
    public static final String PHONE_STATE = "MDroidS.permission-group.PHONE_STATE";
    public static final String LOCATION = "MDroidS.permission-group.LOCATION";

    public interface OnPermissionGrantCallback {
        void onGranted();

        void onDenied();
    }

    private static String[] permissionsOf(String group) {
        if (PHONE_STATE.equals(group)) {
            return new String[]{Manifest.permission.READ_PHONE_STATE};
        }
        if (LOCATION.equals(group)) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // An unknown group maps to no permissions, which isGranted treats as granted, so such a
        // key is skipped without asking.
        return new String[0];
    }

    private static int descriptionOf(String group) {
        // Every group other than PHONE_STATE gets the location description.
        return PHONE_STATE.equals(group) ? R.string.permission_phone_des : R.string.permission_location_des;
    }

    public static boolean isGranted(String group) {
        for (String permission : permissionsOf(group)) {
            // The check uses the application context, so it works without an activity; one missing
            // permission fails the whole group.
            if (ContextCompat.checkSelfPermission(BaseApplication.context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void permission(Activity activity, OnPermissionGrantCallback callback, String... groups) {
        List<String> permissions = new ArrayList<>();
        StringBuilder msg = new StringBuilder();
        // For example, with PHONE_STATE granted and LOCATION not, the request holds fine and
        // coarse location and the message has one line. Passing a group twice adds its permissions
        // and description twice.
        for (String group : groups) {
            if (isGranted(group)) {
                continue;
            }
            for (String p : permissionsOf(group)) {
                permissions.add(p);
            }
            msg.append(activity.getString(descriptionOf(group))).append('\n');
        }
        // With nothing missing, the callback fires at once and no dialog shows.
        if (permissions.isEmpty()) {
            callback.onGranted();
            return;
        }
        PopPermissionDialogBinding binding = PopPermissionDialogBinding.inflate(activity.getLayoutInflater());
        binding.tvPermissionHint.setText(R.string.pop_permission_title);
        // trim drops the newline left after the last description.
        binding.tvPermissionMsg.setText(msg.toString().trim());
        // The dialog is not cancelable, so back or an outside tap cannot close it; only the two
        // buttons can.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.btnPermissionCancel.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDenied();
        });
        binding.btnPermissionConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The system request starts only after the user accepts the explanation, and its
            // outcome is passed on to the caller's callback.
            PermissionUtils.permission(permissions.toArray(new String[0])).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    callback.onGranted();
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    callback.onDenied();
                }
            }).request();
        });
        dialog.show();
    }
}
