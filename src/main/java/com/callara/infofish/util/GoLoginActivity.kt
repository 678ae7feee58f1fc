package com.callara.infofish.util

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.ui.login.activity.AccountLoginActivity

/**
 * fragment 和 activity扩展方法   判断登陆
 */
fun FragmentActivity.goLoginActivity(result: () -> Unit) {
    // When not logged in, only the login screen opens. result is not run then, and it is not kept
    // to run after login.
    if (!UserInfoSP.isLogin()) {
        startActivity(
            Intent(this, AccountLoginActivity::class.java)
        )
    } else {
        result()
    }
}
/** The same check, with the activity passed in: goLoginActivity(this) { … }. */
@JvmName("goLoginActivityOf")
fun goLoginActivity(activity: FragmentActivity, result: () -> Unit) = activity.goLoginActivity(result)

/** The same check, with the fragment passed in: goLoginActivity(this) { … }. */
@JvmName("goLoginActivityOf")
fun goLoginActivity(fragment: Fragment, result: () -> Unit) = fragment.goLoginActivity(result)

/**
 * Same rule as the activity version. requireContext() throws if the fragment is not attached.
 */
fun Fragment.goLoginActivity(result: () -> Unit) {
    if (!UserInfoSP.isLogin()) {
        startActivity(
            Intent(requireContext(), AccountLoginActivity::class.java)
        )
    } else {
        result()
    }
}
