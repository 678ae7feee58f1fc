/*
 * Binds each Ad to a row by loading its pic into the riv image and making that image clickable, so
 * RewardFragment's child click listener receives the tap.
 */
package com.callara.infofish.ui.reward

import android.widget.ImageView
import com.callara.infofish.R
import com.callara.infofish.util.GlideLoderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RewardRivAdapter :
    BaseQuickAdapter<Ad, BaseViewHolder>(R.layout.list_item_reward_ad) {
    override fun convert(helper: BaseViewHolder, item: Ad) {
        GlideLoderUtil.loadImage(
            mContext, item.pic,
            helper.getView<ImageView>(R.id.riv)
        )
        helper.addOnClickListener(R.id.riv)
    }

}
