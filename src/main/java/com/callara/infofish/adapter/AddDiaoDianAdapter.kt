/*
 * Binds each money-list entry to one radio-button row that shows the entry's name.
 */
package com.callara.infofish.adapter

import com.callara.infofish.R
import com.callara.infofish.bean.EditDiaodianBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddDiaoDianAdapter : BaseQuickAdapter<EditDiaodianBean.MoneyListBean, BaseViewHolder>(R.layout.lists_item_diaodian) {
    override fun convert(helper: BaseViewHolder, item: EditDiaodianBean.MoneyListBean) {
        helper.setText(R.id.rb_diaodian,item.name)
        // Both branches set the checked state because recycled rows keep whatever state their
        // previous item left on them.
        if(item.isSelected){
            helper.setChecked(R.id.rb_diaodian,true)
        }else{
            helper.setChecked(R.id.rb_diaodian,false)
        }
    }
}
