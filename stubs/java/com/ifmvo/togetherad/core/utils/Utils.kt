// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
package com.ifmvo.togetherad.core.utils

import android.content.Context
import android.content.res.Resources
import android.util.Log

fun logi(msg: String, tag: String = "TogetherAd") {
    Log.i(tag, msg)
}

fun loge(msg: String, tag: String = "TogetherAd") {
    Log.e(tag, msg)
}

/** Density-independent pixels to pixels. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

object ScreenUtil {
    @JvmStatic
    fun getDisplayMetricsWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDisplayMetricsHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
