// Stand-in for TogetherAd (com.github.ifmvo.TogetherAd, not served by Maven Central), an ad service: no ad is ever filled.
package com.ifmvo.togetherad.core.custom.splashSkip

/** The splash's skip button style; only kept, since no splash ad is shown. */
class SplashSkipViewSimple2
