/*
 * Binds each PracticalType to a tool cell, loading its pic into the icon through GlideLoderUtil
 * and showing its name beneath it.
 */
package com.callara.infofish.ui.practical.adapter

import android.content.Context
import android.widget.ImageView

import com.callara.infofish.R
import com.callara.infofish.bean.PracticalType
import com.callara.infofish.util.GlideLoderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PracticalTopToolsAdapter(val layoutResId: Int, val data: ArrayList<PracticalType>, val context: Context) : BaseQuickAdapter<PracticalType, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PracticalType) {
        val iv = helper.getView<ImageView>(R.id.ivItemPracticalTool)
        // The adapter's stored context, not the holder's, is handed to the image loader for every
        // bound row.
        GlideLoderUtil.loadImage(context,item.pic,iv)
        helper.setText(R.id.tvItemPracticalTool,item.name)
    }
}
