/*
 * Binds location entries to list rows with BaseQuickAdapter: each row shows the address as its
 * title, with "-" and the notes added when notes are present, and the region below it, while a
 * footer view is toggled so the last row differs from all others. The list given to the
 * constructor is the same one handed to the base adapter.
 */
package com.callara.infofish.ui.citypicker.adapter

import android.content.Context
import com.callara.infofish.R
import com.callara.infofish.bean.LocaltionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocaltionAdapter(
    val layoutResId: Int,
    private val data: ArrayList<LocaltionBean.Data.Data_2>,
    val context: Context
) : BaseQuickAdapter<LocaltionBean.Data.Data_2, BaseViewHolder>(
    layoutResId, data
) {
    /**
     * Returns the very list the base adapter displays, so changes made through it change the rows
     * without any copy being taken.
     */
    fun getData_2(): ArrayList<LocaltionBean.Data.Data_2> {
        return data
    }

    override fun convert(helper: BaseViewHolder, item: LocaltionBean.Data.Data_2) {
        // 设置数据
        val address: String? = item.address
        val notes: String? = item.notes
        // Builds the title as address plus optional "-notes", e.g. address "East Lake" with notes
        // "north bank" gives "East Lake-north bank", and with empty or null notes gives just "East
        // Lake".
        val title = StringBuilder()
        title.append(address)
        if (!notes.isNullOrEmpty()) {
            title.append("-").append(notes)
        }
        val region = item.region

        helper.setText(R.id.tvLocationTitle, title.toString())
        helper.setText(R.id.tvLocationAddress, region)
        // Only the row whose position equals data.size - 1 takes the true branch, e.g. with 5
        // entries only position 4, so the footer setting of the final row is the opposite of every
        // other row.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.includeLocaltionFoot, true)
        } else {
            helper.setGone(R.id.includeLocaltionFoot, false)
        }
    }

}
