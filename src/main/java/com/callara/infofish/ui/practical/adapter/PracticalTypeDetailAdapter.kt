/*
 * Renders one practical-article row with a title, a view count, a support toggle and its count,
 * and a horizontal strip of rounded thumbnails built on each bind. Clicks on the row, its report
 * label and the image strip are registered as child clicks, so the owning screen handles them
 * through the adapter's child-click listener rather than per view.
 */
package com.callara.infofish.ui.practical.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import com.callara.infofish.R
import com.callara.infofish.bean.PractivalTypeDetailListBean
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PracticalTypeDetailAdapter(val layoutResId: Int, val data: ArrayList<PractivalTypeDetailListBean.Data.Data_2>, val context: Context) : BaseQuickAdapter<PractivalTypeDetailListBean.Data.Data_2, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PractivalTypeDetailListBean.Data.Data_2) {
        val title1 = item.title
        // Rows are reused, so an item with no title clears the one shown before.
        if (!title1.isNullOrEmpty())
            helper.setText(R.id.tvItemPracticalTitle,title1)
        else
            helper.setText(R.id.tvItemPracticalTitle,"")

        helper.setText(R.id.tvItemPracticalView,"阅读量："+item.views)

        // The checked state is set in both branches so a recycled row never keeps the previous
        // item's toggle.
        if (item.isSupport!!)
            helper.setChecked(R.id.ivItemPracticalAssist,true)
        else
            helper.setChecked(R.id.ivItemPracticalAssist,false)


        // In the same way, a missing supportNumber blanks the count instead of leaving the old
        // number in place.
        if (item.supportNumber != null) {
            helper.setText(R.id.tvItemPracticalAssistL,item.supportNumber.toString())
        } else {
            helper.setText(R.id.tvItemPracticalAssistL,"")
        }
        helper.addOnClickListener(R.id.linearItemPractical,R.id.tvItemPracticalReport,R.id.linearPracticalImage)
        val images = item.images
        Log.d(TAG,"images size=${images?.size}")
        val viewGroup = helper.getView<LinearLayout>(R.id.linearPracticalImage)
        // Thumbnails are rebuilt from scratch on every bind, and clearing first stops images from
        // an earlier item piling up in a reused row.
        viewGroup.removeAllViews()
        if (Utils.isListCanUse(images)){
            for (s in images!!.indices) {
                val imageView = ImageView(context)
                // Each thumbnail is dp103 wide, fills the strip's height and keeps a 6-pixel right
                // gap, since setMargins takes raw pixels.
                val layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelOffset(R.dimen.dp103),LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams.setMargins(0,0,6,0)
                imageView.layoutParams = layoutParams
                Log.d(TAG,"images s=${images[s]}")
                GlideLoderUtil.loadUrlWithRound(context,images[s], imageView,4)
                viewGroup.addView(imageView)
            }
        }
    }
}
