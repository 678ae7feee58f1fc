/*
 * One reward entry holding a sign flag, luck and sign counts as strings, a name, an image and time
 * text.
 */
package com.callara.infofish.ui.reward

data class Reward(
    val is_sign: Boolean,
    val luck_dog: String,
    val luck_num: String,
    val name: String,
    val pic: String,
    val sign_num: String,
    val time: String,
    val time_desc: String
)
