/*
 * Reward response body bundling ads, days, level, the reward list, a status flag and remarks.
 */
package com.callara.infofish.ui.reward

data class Data(
    val ad_list: List<Ad>,
    val days: Int,
    val level: Int,
    val list: List<Reward>,
    val status_award: Boolean,
    val vip_activity_remark: String,
    val vip_gift_remark: String
)
