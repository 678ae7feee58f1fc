/*
 * One ad entry in a reward response, holding an image, a type and a link.
 */
package com.callara.infofish.ui.reward

data class Ad(
    val id: Int,
    val pic: String,
    val type: Int,
    val url: String
)
