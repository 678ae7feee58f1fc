/*
 * Binds PracticalType names to text-only tool cells, using a smaller font for names over five
 * characters.
 */
package com.callara.infofish.ui.practical.adapter

import android.content.Context
import android.widget.TextView

import com.callara.infofish.R
import com.callara.infofish.bean.PracticalType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PracticalTypeTopToolsAdapter(val layoutResId: Int, val data: ArrayList<PracticalType>, val context: Context) : BaseQuickAdapter<PracticalType, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PracticalType) {
        val name = item.name
        val view = helper.getView<TextView>(R.id.tvItemPracticalTool)
        // Shrink the text for longer tool names
        if (name.length>5){
            view.textSize = 13f
        }
        view.text = name
    }
}
