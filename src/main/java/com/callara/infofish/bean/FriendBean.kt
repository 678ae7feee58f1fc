package com.callara.infofish.bean

import com.google.gson.annotations.SerializedName

/**
 * 好友信息
 * @param code 状态码
 * @param msg 状态说明
 * @param data 数据
 */
data class FriendBean(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("msg")
    val msg: String = ""
) {
    /**
     * 数据
     * @param currentPage 当前页数
     * @param data 数据有哪些
     * @param lastPage 最后一页
     * @param perPage 一页多少条信息
     * @param total 一共多少条信息
     */
    data class Data(
        @SerializedName("current_page")
        val currentPage: Int = 0,
        @SerializedName("data")
        val data: List<Data_2> = listOf(),
        @SerializedName("last_page")
        val lastPage: Int = 0,
        @SerializedName("per_page")
        val perPage: Int = 0,
        @SerializedName("total")
        val total: Int = 0
    ) {
        /**
         * data的数据内容
         * @param avatar 头像URL
         * @param id id
         * @param mobile 电话号码
         * @param time 时间
         * @param username 用户名
         */
        data class Data_2(
            @SerializedName("avatar")
            val avatar: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("mobile")
            val mobile: String = "",
            @SerializedName("time")
            val time: String = "",
            @SerializedName("username")
            val username: String = ""
        ) {
            /**
             * Replaces the generated toString, so the text is labelled "Data" rather than Data_2.
             * It lists every field, including mobile, so logging a row prints the phone number.
             * equals, hashCode and copy stay generated from the same five fields.
             */
            override fun toString(): String =
                "Data(avatar=$avatar, id=$id, mobile=$mobile, time=$time, username=$username)"
        }
    }
}
