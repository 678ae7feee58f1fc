// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
// Each show() reports, on the main thread, that the request started and then failed for every provider.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.listener.SplashListener

internal const val NO_FILL = "no ad filled"

internal fun noFill(ratio: Map<String, Int>, start: (String) -> Unit, failed: (String) -> Unit, failedAll: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        ratio.keys.forEach { start(it); failed(it) }
        failedAll()
    }
}

object AdHelperSplash {
    fun show(activity: Activity, alias: String, ratioMap: LinkedHashMap<String, Int>?, container: ViewGroup, listener: SplashListener?) {
        // The container is never filled here; the real helper places the splash ad in it.
        noFill(ratioMap ?: linkedMapOf("csj" to 1), { listener?.onAdStartRequest(it) },
            { listener?.onAdFailed(it, NO_FILL) }, { listener?.onAdFailedAll(NO_FILL) })
    }
}

object AdHelperRewardPro {
    fun show(activity: Activity, alias: String, ratioMap: Map<String, Int>?, listener: RewardListener?) {
        noFill(ratioMap ?: mapOf("csj" to 1), { listener?.onAdStartRequest(it) },
            { listener?.onAdFailed(it, NO_FILL) }, { listener?.onAdFailedAll(NO_FILL) })
    }
}

/** A rewarded-video helper: load() reports the same no-fill as above, so show() never has an ad to play. */
class AdHelperReward(private val activity: Activity, private val alias: String, private val ratioMap: Map<String, Int>?,
                     private val listener: RewardListener?) {
    fun load() = AdHelperRewardPro.show(activity, alias, ratioMap, listener)

    fun show(): Boolean = false
}

object AdHelperBanner {
    fun show(activity: Activity, alias: String, container: ViewGroup, listener: BannerListener?) {
        noFill(mapOf("csj" to 1), { listener?.onAdStartRequest(it) },
            { listener?.onAdFailed(it, NO_FILL) }, { listener?.onAdFailedAll(NO_FILL) })
    }

    /**
     * Does nothing, as no banner is ever added.
     */
    fun destroy() {}
}
