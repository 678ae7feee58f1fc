/*
 * Holds server endpoint addresses built on BASE_URL with string templates, plus a count of 20 and
 * an app id constant.
 */
package com.callara.infofish.http

object UriConstant {

    const val BASE_URL2 = "https://server.example/api"

    const val COUNT_SIZE: Int = 20

    const val BASE_URL = "https://server.example"
    const val homeurl = "$BASE_URL/api/index/index"
    const val game = "$BASE_URL/api/index/game"
    const val msg = "$BASE_URL/supplier/index/msg"
    const val WX_ID = "WX_APP_ID_PLACEHOLDER"
    const val uploadingImg = "$BASE_URL" +"/api/my/upload"
}
