// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
package com.ifmvo.togetherad.csj.provider

import com.ifmvo.togetherad.core.custom.splashSkip.SplashSkipViewSimple2

/** Display settings for the CSJ ads; only kept, since no ad is shown. */
class CsjProvider {
    object Splash {
        private var customSkipView: SplashSkipViewSimple2? = null
        private var imageAcceptedSize = intArrayOf(0, 0)

        fun setCustomSkipView(view: SplashSkipViewSimple2) {
            customSkipView = view
        }

        fun setImageAcceptedSize(width: Int, height: Int) {
            imageAcceptedSize = intArrayOf(width, height)
        }
    }

    object Banner {
        private var slideIntervalTime = 0
        private var expressViewAcceptedSize = floatArrayOf(0f, 0f)

        fun setSlideIntervalTime(millis: Int) {
            slideIntervalTime = millis
        }

        fun setExpressViewAcceptedSize(width: Float, height: Float) {
            expressViewAcceptedSize = floatArrayOf(width, height)
        }
    }
}
