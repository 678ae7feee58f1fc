/*
 * Feeds a mixed recommendation list in which each Recomd item's view type picks a layout: type 1
 * is a full-width banner image and type 2 is an article row with counts and thumbnails. The types
 * must be registered in init, before any binding, so BaseMultiItemQuickAdapter can inflate the
 * right layout for each item. The DisplayMetrics passed in size the banner.
 */
package com.callara.infofish.ui.practical.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import com.callara.infofish.R
import com.callara.infofish.bean.Recomd
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendAdapter(val data: ArrayList<Recomd.Data.Data_2>, val context: Context, val dm: DisplayMetrics) : BaseMultiItemQuickAdapter<Recomd.Data.Data_2, BaseViewHolder>(data) {
    private val TAG = javaClass.simpleName
    init {
        // The keys match each item's multi-item type: item_practical_1 serves banners and
        // item_practical_0 serves articles.
        addItemType(1, R.layout.item_practical_1)
        addItemType(2, R.layout.item_practical_0)
    }

    override fun convert(helper: BaseViewHolder, item: Recomd.Data.Data_2) {
        val adapterPosition = helper.adapterPosition
        when(helper.itemViewType){
            1->{
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dm.widthPixels/4)
                val iv = helper.getView<ImageView>(R.id.ivItemPractical)
                // Glide decodes the image at screen width by a quarter of it, for example 1080 by
                // 270 pixels, which gives a 4:1 banner.
                Glide.with(context).load(item.pic).override(dm.widthPixels,dm.widthPixels/4).into(iv)
            }
            2-> {
                helper.setText(R.id.tvItemPracticalTitle,item.title)
                helper.setText(R.id.tvItemPracticalView,"阅读量："+item.views)
                if (item.isSupport!!)
                    helper.setChecked(R.id.ivItemPracticalAssist,true)
                else
                    helper.setChecked(R.id.ivItemPracticalAssist,false)
                if (item.supportNumber != null) {
                    helper.setText(R.id.tvItemPracticalAssistL,item.supportNumber.toString())
                }
                helper.addOnClickListener(R.id.linearItemPractical,R.id.tvItemPracticalReport,R.id.linearPracticalImage)
                val images = item.images
                Log.d(TAG,"images size=${images?.size}")
                val viewGroup = helper.getView<LinearLayout>(R.id.linearPracticalImage)
                // The thumbnail strip is cleared and rebuilt on each bind, with dp103-wide images
                // and a 4-pixel right gap, two pixels narrower than in the detail list.
                viewGroup.removeAllViews()
                if (Utils.isListCanUse(images)){
                    for (s in images!!.indices) {
                        val imageView = ImageView(context)
                        val layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelOffset(R.dimen.dp103),LinearLayout.LayoutParams.MATCH_PARENT)
                        layoutParams.setMargins(0,0,4,0)
                        imageView.layoutParams = layoutParams
                        Log.d(TAG,"images s=${images[s]}")
                        GlideLoderUtil.loadUrlWithRound(context,images[s], imageView,4)
                        viewGroup.addView(imageView)
                    }
                }
            }
        }

        }

}
