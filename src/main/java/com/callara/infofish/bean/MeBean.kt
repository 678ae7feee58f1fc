package com.callara.infofish.bean

/** An uploaded file's address. */
data class MeBean(val url: String = "")
