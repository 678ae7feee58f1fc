/*
 * Binds each MyDiaoDianBean to a list_item_share row. The row shows the name and a status label
 * whose text and colour depend on status, plus a reason line whose visibility also follows the
 * status.
 */
package com.callara.infofish.ui.ad

import android.graphics.Color
import com.callara.infofish.R
import com.callara.infofish.bean.MyDiaoDianBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyDiaoDianAdapter : BaseQuickAdapter<MyDiaoDianBean, BaseViewHolder>(R.layout.list_item_share){

    override fun convert(helper: BaseViewHolder, item: MyDiaoDianBean) {
        // Taps on tv_edit are reported through the adapter's item-child click listener, which the
        // owner sets.
        helper.setText(R.id.tv_name,item.name)
            .addOnClickListener(R.id.tv_edit)
        // In this library version the flag passed to setGone means visible, so only status -1
        // shows tv_sm with the reason, while statuses 0 and 1 hide it.
        when(item.status){
            -1->{
                helper.setText(R.id.tv_status,"审核不通过")
                    .setTextColor(R.id.tv_status,Color.parseColor("#FF3D00"))
                    .setText(R.id.tv_sm,item.reason)
                    .setGone(R.id.tv_sm,true)
            }
            0->{
                helper.setText(R.id.tv_status,"审核中")
                    .setTextColor(R.id.tv_status,Color.parseColor("#FFA800"))
                    .setText(R.id.tv_sm,item.reason)
                    .setGone(R.id.tv_sm,false)
            }
            1->{
                helper.setText(R.id.tv_status,"已审核通过")
                    .setTextColor(R.id.tv_status,Color.parseColor("#1CCD4E"))
                    .setText(R.id.tv_sm,item.reason)
                    .setGone(R.id.tv_sm,false)
            }
        }
    }

}
