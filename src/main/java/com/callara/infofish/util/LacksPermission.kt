/*
 * Checks runtime permissions for the given context: lacksPermission is true when one permission is
 * denied, and lacksPermissions returns true at the first denied entry, else false, including for
 * an empty array.
 */
package com.callara.infofish.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun lacksPermission(context: Context, permission: String): Boolean {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
}

fun lacksPermissions(mContexts: Context, mPermissions: Array<String>): Boolean {
    var lacksPermission = false
    mPermissions.forEach {
        if (lacksPermission(mContexts, it)) {
            lacksPermission = true
            return lacksPermission
        }
    }
    return lacksPermission
}
