/*
 * CSJ is the only provider; its type string is the registration key.
 */
package com.callara.infofish.util.advertisement

/** The ad providers the app hands to TogetherAd, by the key each is registered under. */
enum class AdProviderType(val type: String) {
    CSJ("csj")
}
