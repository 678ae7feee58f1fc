/*
 * Binds each friend entry to a list row, showing name and mobile number together, a labelled
 * registration time and a round avatar loaded through GlideLoderUtil.
 */
package com.callara.infofish.ui.mine.adapter

import android.content.Context
import android.widget.ImageView

import com.callara.infofish.R
import com.callara.infofish.bean.FriendBean
import com.callara.infofish.util.GlideLoderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FriendAdapter(
    val layoutResId: Int,
    // Own getter name so it does not clash with BaseQuickAdapter.getData()
    @get:JvmName("getData_2") val data: ArrayList<FriendBean.Data.Data_2>,
    val context: Context
) : BaseQuickAdapter<FriendBean.Data.Data_2, BaseViewHolder>(layoutResId, data) {
    /**
     * BaseQuickAdapter calls this for each row it binds, so every view in the row is set again
     * here for the current item.
     */
    override fun convert(helper: BaseViewHolder, item: FriendBean.Data.Data_2) {
        val username = item.username
        val cellphone = item.mobile
        val registTime = item.time
        // Name and mobile share one TextView, joined by a single space.
        helper.setText(R.id.tvItemFriendName, "$username $cellphone")
        helper.setText(R.id.tvItemFriendRegistTime, "注册时间：$registTime")
        // Uses the Context passed to the constructor rather than the row's own view context.
        GlideLoderUtil.loadUrlWithCircle(
            context,
            item.avatar,
            helper.getView<ImageView>(R.id.ivItemFriendHead),
            R.drawable.touxiang
        )
    }
}
