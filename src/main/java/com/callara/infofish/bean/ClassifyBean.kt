package com.callara.infofish.bean

/** A fishing spot on the map: where it is, its name, and whether fishing there costs money (is_charge 2). */
data class ClassifyBean(
    val id: Int = 0,
    val name: String = "",
    val money_desc: String = "",
    val is_charge: Int = 0,
    val lat: String = "0",
    val lng: String = "0"
)
