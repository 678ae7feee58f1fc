/*
 * Binds each Reward into a list_item_reward row: labels get fixed Chinese prefixes, the picture
 * loads through GlideLoderUtil, and the ll_bg background and tv_qiandao badge are styled by
 * sign-in state. Only unsigned rows dated today or yesterday call addOnClickListener on the badge,
 * which routes its taps to the host's item-child-click handler.
 */
package com.callara.infofish.ui.reward

import android.widget.ImageView
import com.callara.infofish.R
import com.callara.infofish.util.GlideLoderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RewardAdapter :
    BaseQuickAdapter<Reward, BaseViewHolder>(R.layout.list_item_reward) {
    override fun convert(helper: BaseViewHolder, item: Reward) {
        helper.setText(R.id.tv_luck_name, "幸  运  儿：" + item.luck_num)
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_time_desc, item.time_desc)
            .setText(R.id.tv_name, "幸运福袋：" + item.name)
            .setText(R.id.tv_sign_num, "签到人数：" + item.sign_num)
            .setText(R.id.tv_luck_dog, "选幸运儿：" + item.luck_dog)
        GlideLoderUtil.loadImage(mContext, item.pic, helper.getView<ImageView>(R.id.riv))
        // A signed item always shows the 已签 badge, whatever time_desc holds.
        if (item.is_sign){
            helper.setBackgroundRes(R.id.ll_bg,R.drawable.rectangle_corner_8_687885)
                .setBackgroundRes(R.id.tv_qiandao, R.drawable.rectangle_corner_4_3dbf71)
                .setText(R.id.tv_qiandao, "已签")
        }else{
            // time_desc is matched by exact string, so any value other than 今日 or 昨日 falls to the
            // 未签 branch.
            if (item.time_desc == "今日"){
                helper.setBackgroundRes(R.id.ll_bg,R.drawable.rectangle_corner_8_2a70ab)
                    .setBackgroundRes(R.id.tv_qiandao, R.drawable.rectangle_corner_4_36b1ec)
                    .setText(R.id.tv_qiandao, "签到")
                    .addOnClickListener(R.id.tv_qiandao)
            }else if (item.time_desc == "昨日"){
                // Yesterday gets the same colours as today but a 补签 (make-up) label.
                helper.setBackgroundRes(R.id.ll_bg,R.drawable.rectangle_corner_8_2a70ab)
                    .setBackgroundRes(R.id.tv_qiandao, R.drawable.rectangle_corner_4_36b1ec)
                    .setText(R.id.tv_qiandao, "补签")
                    .addOnClickListener(R.id.tv_qiandao)
            }else{
                helper.setBackgroundRes(R.id.ll_bg,R.drawable.rectangle_corner_8_3f749e)
                    .setBackgroundRes(R.id.tv_qiandao, R.drawable.rectangle_corner_4_c5cacd)
                    .setText(R.id.tv_qiandao, "未签")
            }
        }
    }

}
