/*
 * Connects the picker library's permission callbacks to the banner helpers in this package: when a
 * request starts, a description banner is added to the fragment's root view, and on dismissal that
 * banner is found by tag and removed.
 */
package com.callara.infofish.util

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * @describe 权限申请说明
 */
class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val view: View = fragment.requireView()
        if (view is ViewGroup) {
            addPermissionDescription(false, view, permissionArray)
        }
    }

    override fun onDismiss(fragment: Fragment) {
        val view: View = fragment.requireView()
        removePermissionDescription(view as ViewGroup)
    }
}
