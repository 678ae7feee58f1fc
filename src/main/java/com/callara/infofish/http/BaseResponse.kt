/*
 * A generic server envelope with a numeric code, a message and optional data.
 */
package com.callara.infofish.http

data class BaseResponse<T>(var code: Int, var msg: String, var data: T? = null)
