package com.callara.infofish.bean

/**
 * One of my shared spots (id, name, review status -1/0/1 and the reason), and also the share summary
 * (whether the VIP reward can be claimed, its days, how many spots it needs and how many I shared).
 */
data class MyDiaoDianBean(
    val id: Int = 0,
    val name: String = "",
    val status: Int = 0,
    val reason: String = "",
    val isStatus_receive: Boolean = false,
    val vip_days: Int = 0,
    val number_position: String = "0",
    val number_position_users: Int = 0
)
