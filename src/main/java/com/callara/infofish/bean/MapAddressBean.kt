package com.callara.infofish.bean

import java.io.Serializable

/** A point picked on the map: its title, region parts, address and coordinates. */
data class MapAddressBean(
    val title: String?,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val latitude: String?,
    val longitude: String?
) : Serializable
