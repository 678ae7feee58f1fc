/*
 * An envelope with no data; toBaseResponse turns it into a BaseResponse<Void> whose data is null.
 */
package com.callara.infofish.http

data class SimpleResponse(var code: Int, var msg: String) {
    fun toBaseResponse(): BaseResponse<Void> {
        return BaseResponse(code, msg)
    }
}
