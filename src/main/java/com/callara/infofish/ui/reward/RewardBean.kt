/*
 * Holds a numeric code and msg alongside a Data payload.
 */
package com.callara.infofish.ui.reward

data class RewardBean(
    val code: Int,
    val data: Data,
    val msg: String
)
